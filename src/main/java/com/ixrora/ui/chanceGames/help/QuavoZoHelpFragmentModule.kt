/*
 * Empty Dagger module; it declares no bindings for the help screen.
 */
package com.ixrora.ui.chanceGames.help

import dagger.Module

@Module
abstract class QuavoZoHelpFragmentModule
