/*
 * Dagger module that binds the injected SportGroupPresenter to SportGroupContract.Presenter for
 * the fragment.
 */
package com.ixrora.ui.bulletin.sportgroup

import dagger.Module
import dagger.Provides

@Module
class SportGroupFragmentModule {
    @Provides
    fun provideFragmentPresenter(
        sportGroupPresenter: SportGroupPresenter
    ): SportGroupContract.Presenter = sportGroupPresenter
}
