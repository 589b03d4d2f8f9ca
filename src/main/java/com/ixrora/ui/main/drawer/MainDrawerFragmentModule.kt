/*
 * Binds MainDrawerContract.Presenter to MainDrawerPresenter, which Dagger builds through its
 * @Inject constructor.
 */
package com.ixrora.ui.main.drawer

import dagger.Module
import dagger.Provides

@Module
class MainDrawerFragmentModule {

    @Provides
    fun providePresenter(mainDrawerPresenter: MainDrawerPresenter): MainDrawerContract.Presenter = mainDrawerPresenter
}
