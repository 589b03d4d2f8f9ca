/*
 * Dagger module for the raffle home fragment; it declares no bindings.
 */
package com.ixrora.ui.raffle.home

import dagger.Module

@Module
abstract class RaffleHomeFragmentModule {
}
