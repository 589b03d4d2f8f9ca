/*
 * Dagger module that binds TribuneSearchContract.Presenter by returning the injected
 * TribuneSearchPresenter instance as the interface type.
 */
package com.ixrora.ui.tribune.search

import dagger.Module
import dagger.Provides

@Module
abstract class TribuneSearchFragmentModule {
    @Module
    companion object {

        @Provides
        fun provideFragmentPresenter(tribuneSearchPresenter: TribuneSearchPresenter): TribuneSearchContract.Presenter {
            return tribuneSearchPresenter
        }
    }
}
