/*
 * Empty Dagger module that declares no bindings of its own.
 */
package com.ixrora.ui.selvovex.horsecard.widget.item

import dagger.Module

@Module
abstract class HorseWidgetItemFragmentModule
