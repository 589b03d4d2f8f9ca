/*
 * Empty Dagger module class that contributes no provider or binding methods.
 */
package com.ixrora.ui.eventcard.header.matchinfo

import dagger.Module

@Module
class MatchInfoFragmentModule
