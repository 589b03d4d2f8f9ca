/*
 * Dagger module for the results fragment; it declares no bindings.
 */
package com.ixrora.ui.selvovex.race.result

import dagger.Module

@Module
abstract class SelvoVexResultFragmentModule {
}
