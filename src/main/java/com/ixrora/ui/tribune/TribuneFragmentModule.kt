/*
 * Dagger module that binds TribunePresenter as TribuneContract.Presenter and hands back the
 * injected instance unchanged.
 */
package com.ixrora.ui.tribune

import dagger.Module
import dagger.Provides

@Module
abstract class TribuneFragmentModule {
    @Module
    companion object {
        @Provides
        fun provideFragmentPresenter(tribunePresenter: TribunePresenter): TribuneContract.Presenter {
            return tribunePresenter
        }
    }
}
