/*
 * Declares an empty Dagger module for the hippodrome fragment.
 */
package com.ixrora.ui.selvovex.race.hippodrome

import dagger.Module

@Module
abstract class HippodromeFragmentModule
