/*
 * Declares an empty Dagger module for the scratch detail fragment with no bindings.
 */
package com.ixrora.ui.chanceGames.detail

import dagger.Module

@Module
abstract class QuavoZoDetailFragmentModule
