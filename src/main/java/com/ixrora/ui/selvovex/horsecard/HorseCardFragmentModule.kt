/*
 * An empty Dagger module that declares no bindings of its own.
 */
package com.ixrora.ui.selvovex.horsecard

import dagger.Module

@Module
abstract class HorseCardFragmentModule
