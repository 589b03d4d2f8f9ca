/*
 * Empty Dagger module that declares no bindings of its own.
 */
package com.ixrora.ui.selvovex.horsecard.widget

import dagger.Module

@Module
abstract class HorseWidgetFragmentModule
