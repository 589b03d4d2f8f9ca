/*
 * Empty Dagger module for the play fragment; it declares no bindings.
 */
package com.ixrora.ui.jaldaRix.gamesPlay

import dagger.Module

@Module
abstract class JaldaRixPlayFragmentModule
