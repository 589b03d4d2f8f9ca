/*
 * Declares an empty Dagger module for the live statistics fragment.
 */
package com.ixrora.ui.eventcard.livestatistics

import dagger.Module

@Module
class LiveStatisticsFragmentModule
