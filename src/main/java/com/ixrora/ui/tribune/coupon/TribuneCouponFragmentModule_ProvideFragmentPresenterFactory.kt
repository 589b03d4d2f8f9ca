/*
 * A Dagger factory: each get() takes a presenter from the provider and passes it through the
 * module's provide method.
 */
package com.ixrora.ui.tribune.coupon

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class TribuneCouponFragmentModule_ProvideFragmentPresenterFactory(
    private val presenterProvider: Provider<TribuneCouponPresenter>
) : Factory<TribuneCouponPresenter> {
    override fun get(): TribuneCouponPresenter {
        return TribuneCouponFragmentModule.provideFragmentPresenter(presenterProvider.get())
    }
}
