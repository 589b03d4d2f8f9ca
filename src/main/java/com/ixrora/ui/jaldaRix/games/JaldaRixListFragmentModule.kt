/*
 * Dagger module for this screen; as declared, it adds no bindings or providers.
 */
package com.ixrora.ui.jaldaRix.games

import dagger.Module

@Module
abstract class JaldaRixListFragmentModule
