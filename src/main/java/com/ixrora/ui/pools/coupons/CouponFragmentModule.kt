/*
 * Binds CouponPresenter as the CouponContract.Presenter that Dagger injects.
 */
package com.ixrora.ui.pools.coupons

import dagger.Binds
import dagger.Module

@Module
abstract class CouponFragmentModule {
    @Binds
    abstract fun presenter(presenter: CouponPresenter): CouponContract.Presenter
}
