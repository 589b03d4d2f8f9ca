/*
 * Declares a Dagger module for this page that adds no bindings.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf.agfpages

import dagger.Module

@Module
abstract class AgfInfoPageFragmentModule {
}
