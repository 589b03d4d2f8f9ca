/*
 * Empty Dagger module that this package's presenter factory takes.
 */
package com.ixrora.ui.eventcard.odds

import dagger.Module

@Module
class EventOddsFragmentModule
