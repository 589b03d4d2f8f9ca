/*
 * Binds the contract's Presenter interface to AnotherProfilePresenter for Dagger, so the injected
 * presenter is that concrete class, passed through unchanged.
 */
package com.ixrora.ui.tribune.profile.another

import dagger.Module
import dagger.Provides

@Module
abstract class AnotherProfileFragmentModule {

    @Module
    companion object {

        @Provides
        fun provideFragmentPresenter(anotherProfilePresenter: AnotherProfilePresenter): AnotherProfileContract.Presenter =
            anotherProfilePresenter
    }
}
