/*
 * An empty Dagger module for the betslip fragment, with no bindings.
 */
package com.ixrora.ui.selvovex.betslip

import dagger.Module

@Module
abstract class BetslipSelvoVexFragmentModule
