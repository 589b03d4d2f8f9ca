/*
 * Declares a Dagger module that has no binding methods, so it contributes no bindings.
 */
package com.ixrora.ui.chanceGames.cards

import dagger.Module

@Module
abstract class QuavoZoCardsFragmentModule {
}
