/*
 * Declares an empty Dagger module for this page that provides no bindings.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo

import dagger.Module

@Module
abstract class PredictionInfoPageFragmentModule {

}
