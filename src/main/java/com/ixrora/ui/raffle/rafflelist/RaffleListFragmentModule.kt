/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.ixrora.ui.raffle.rafflelist

import dagger.Module

@Module
abstract class RaffleListFragmentModule {

}
