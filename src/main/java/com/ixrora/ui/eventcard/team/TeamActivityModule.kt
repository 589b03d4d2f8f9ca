/*
 * Declares an empty Dagger module for the team activity, with no bindings.
 */
package com.ixrora.ui.eventcard.team

import dagger.Module

@Module
abstract class TeamActivityModule
