/*
 * Dagger module for the team card fragment; declares no bindings.
 */
package com.ixrora.ui.eventcard.team.card

import dagger.Module

@Module
abstract class TeamCardFragmentModule
