/*
 * Dagger module for this screen's fragment; it declares no bindings.
 */
package com.ixrora.ui.selvovex.race.result.prizeDetail

import dagger.Module

@Module
abstract class SelvoVexResultDetailFragmentModule
