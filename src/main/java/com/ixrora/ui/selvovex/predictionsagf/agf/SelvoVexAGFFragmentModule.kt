/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf

import dagger.Module

@Module
abstract class SelvoVexAGFFragmentModule
