/*
 * Declares an empty Dagger module for the race fragment.
 */
package com.ixrora.ui.selvovex.race

import dagger.Module

@Module
abstract class SelvoVexFragmentModule
