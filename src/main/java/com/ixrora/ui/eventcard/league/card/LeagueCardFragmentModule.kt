/*
 * Empty Dagger module for the league card fragment that declares no bindings.
 */
package com.ixrora.ui.eventcard.league.card

import dagger.Module

@Suppress("unused")
@Module
abstract class LeagueCardFragmentModule {
}
