/*
 * Dagger module whose companion object is also a module; neither provides any bindings as written.
 */
package com.ixrora.ui.jaldaRix

import android.annotation.SuppressLint
import dagger.Module

@Module
abstract class JaldaRixActivityModule {
    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object
}
