/*
 * Dagger module for the race page fragment; it declares no bindings.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage

import dagger.Module

@Module
abstract class PredictionRacePageFragmentModule
