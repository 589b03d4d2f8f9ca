/*
 * Provides the fragment's presenter by returning the injected TribuneCouponPresenter unchanged.
 */
package com.ixrora.ui.tribune.coupon

import dagger.Module
import dagger.Provides

@Module
abstract class TribuneCouponFragmentModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideFragmentPresenter(tribuneCouponPresenter: TribuneCouponPresenter) = tribuneCouponPresenter
    }
}
