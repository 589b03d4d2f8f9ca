/*
 * Declares an empty Dagger module for the odds fragment, with no bindings.
 */
package com.ixrora.ui.pools.play.odds

import dagger.Module

@Module
abstract class OddFragmentModule
