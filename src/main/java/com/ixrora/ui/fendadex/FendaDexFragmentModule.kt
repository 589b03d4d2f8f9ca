/*
 * Declares an empty Dagger module for the wheel fragment that provides no bindings.
 */
package com.ixrora.ui.fendadex

import dagger.Module

@Module
internal abstract class FendaDexFragmentModule {

}
