/*
 * Dagger module that declares no bindings for this fragment.
 */
package com.ixrora.ui.selvovex.predictionsagf

import dagger.Module

@Module
abstract class PredictionsAgfFragmentModule {
}
