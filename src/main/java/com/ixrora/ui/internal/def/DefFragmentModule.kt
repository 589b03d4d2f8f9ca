/*
 * Empty Dagger module that declares no bindings or providers.
 */
package com.ixrora.ui.internal.def

import dagger.Module

@Module
abstract class DefFragmentModule
