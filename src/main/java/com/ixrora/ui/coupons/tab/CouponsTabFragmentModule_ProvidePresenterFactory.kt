/*
 * Dagger factory for the module's presenter binding: each get() takes a CouponsTabPresenter from
 * its provider and passes it through providePresenter.
 */
package com.ixrora.ui.coupons.tab

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class CouponsTabFragmentModule_ProvidePresenterFactory(
    private val module: CouponsTabFragmentModule,
    private val presenterProvider: Provider<CouponsTabPresenter>
) : Factory<CouponsTabContract.Presenter> {

    override fun get(): CouponsTabContract.Presenter {
        return module.providePresenter(presenterProvider.get())
    }
}
