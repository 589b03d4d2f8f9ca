/*
 * Empty abstract Dagger module that declares no bindings for the standings screen.
 */
package com.ixrora.ui.eventcard.standings

import dagger.Module

@Module
abstract class StandingsFragmentModule {

}
