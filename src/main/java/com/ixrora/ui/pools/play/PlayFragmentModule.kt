/*
 * Dagger module for the play screen that declares no bindings of its own.
 */
package com.ixrora.ui.pools.play

import dagger.Module

@Module
abstract class PlayFragmentModule
