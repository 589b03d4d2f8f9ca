/*
 * Dagger module binding the TribuneSearchUserContract.Presenter interface to the injected
 * TribuneSearchUserPresenter, returned unchanged.
 */
package com.ixrora.ui.tribune.search.user

import dagger.Module
import dagger.Provides

@Module
abstract class TribuneSearchUserFragmentModule {
    @Module
    companion object {
        @Provides
        fun provideTribuneSearchUserPresenter(tribuneSearchUserPresenter: TribuneSearchUserPresenter): TribuneSearchUserContract.Presenter {
            return tribuneSearchUserPresenter
        }
    }
}
