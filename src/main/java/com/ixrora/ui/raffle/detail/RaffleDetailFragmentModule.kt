/*
 * Dagger module for the raffle detail fragment; it declares no bindings.
 */
package com.ixrora.ui.raffle.detail

import dagger.Module

@Module
abstract class RaffleDetailFragmentModule
