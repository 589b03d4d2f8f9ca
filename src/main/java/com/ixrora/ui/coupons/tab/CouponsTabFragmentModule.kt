/*
 * Dagger module that binds the presenter contract to the injected CouponsTabPresenter instance.
 */
package com.ixrora.ui.coupons.tab

import dagger.Module
import dagger.Provides

@Module
class CouponsTabFragmentModule {

    @Provides
    fun providePresenter(couponsTabPresenter: CouponsTabPresenter): CouponsTabContract.Presenter = couponsTabPresenter
}
