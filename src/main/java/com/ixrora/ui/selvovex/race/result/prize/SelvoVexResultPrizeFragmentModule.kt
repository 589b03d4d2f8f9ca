/*
 * Declares an empty Dagger module that adds no bindings of its own.
 */
package com.ixrora.ui.selvovex.race.result.prize

import dagger.Module

@Module
abstract class SelvoVexResultPrizeFragmentModule
