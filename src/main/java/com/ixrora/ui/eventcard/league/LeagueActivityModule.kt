/*
 * Dagger module for the league activity; it declares no bindings.
 */
package com.ixrora.ui.eventcard.league

import dagger.Module

@Module
abstract class LeagueActivityModule
