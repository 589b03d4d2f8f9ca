/*
 * Empty Dagger module that declares no bindings or providers.
 */
package com.ixrora.ui.broadage

import dagger.Module

@Module
abstract class BroadageFragmentModule
