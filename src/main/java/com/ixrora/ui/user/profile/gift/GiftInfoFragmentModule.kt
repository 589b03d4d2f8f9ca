/*
 * Dagger module that binds the contract's Presenter type to the injected GiftInfoPresenter, so a
 * request for the interface gets that class.
 */
package com.ixrora.ui.user.profile.gift

import dagger.Module
import dagger.Provides

@Module
abstract class GiftInfoFragmentModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun providePresenter(giftInfoPresenter: GiftInfoPresenter): @JvmSuppressWildcards GiftInfoContract.Presenter {
            return giftInfoPresenter
        }
    }
}
