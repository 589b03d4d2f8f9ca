/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.ixrora.ui.chanceGames.drawList

import dagger.Module

@Module
abstract class QuavoZoListFragmentModule {

}
