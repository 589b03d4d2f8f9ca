/*
 * Empty Dagger module that declares no bindings for this fragment.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions

import dagger.Module

@Module
abstract class PredictionPageFragmentModule {

}
