/*
 * Lets Dagger satisfy SystemCouponsContract.Presenter with the injected SystemCouponsPresenter,
 * passed through unchanged.
 */
package com.ixrora.ui.systemcoupons

import dagger.Module
import dagger.Provides

@Module
class SystemCouponsDialogFragmentModule {
    @Provides
    fun providePresenter(systemCouponsPresenter: SystemCouponsPresenter): SystemCouponsContract.Presenter {
        return systemCouponsPresenter
    }
}
