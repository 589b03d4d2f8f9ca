/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.ixrora.ui.raffle.results

import dagger.Module

@Module
abstract class RaffleResultsFragmentModule {


}
