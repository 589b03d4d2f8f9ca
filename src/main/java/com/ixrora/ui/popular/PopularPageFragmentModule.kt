/*
 * Dagger module for the popular page screen; it declares no bindings itself.
 */
package com.ixrora.ui.popular

import dagger.Module

@Module
abstract class PopularPageFragmentModule {

    companion object
}
