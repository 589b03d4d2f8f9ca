/*
 * Binds the presenter contract to GamblingPresenter, so injecting the contract yields that
 * presenter.
 */
package com.ixrora.ui.main.gambling

import dagger.Module
import dagger.Provides

@Module
class GamblingFragmentModule {

    @Provides
    fun providePresenter(gamblingPresenter: GamblingPresenter): GamblingContract.Presenter {
        return gamblingPresenter
    }
}
