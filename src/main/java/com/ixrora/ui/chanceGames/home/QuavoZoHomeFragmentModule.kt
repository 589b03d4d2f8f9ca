/*
 * Empty Dagger module; it declares no bindings for the home screen.
 */
package com.ixrora.ui.chanceGames.home

import dagger.Module

@Module
abstract class QuavoZoHomeFragmentModule
