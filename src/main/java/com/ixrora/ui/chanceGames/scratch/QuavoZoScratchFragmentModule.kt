/*
 * Dagger module for the scratch fragment that declares no bindings.
 */
package com.ixrora.ui.chanceGames.scratch

import dagger.Module

@Module
abstract class QuavoZoScratchFragmentModule
