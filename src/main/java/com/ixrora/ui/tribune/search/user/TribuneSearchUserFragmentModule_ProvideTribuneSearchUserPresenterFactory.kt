/*
 * Dagger factory for the user-search presenter binding: each get() takes a presenter from
 * TribuneSearchUserPresenter_Factory and passes it through the module's provide method, which
 * hands it back typed as the contract interface.
 */
package com.ixrora.ui.tribune.search.user

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class TribuneSearchUserFragmentModule_ProvideTribuneSearchUserPresenterFactory
    : Factory<TribuneSearchUserContract.Presenter> {
    private val presenterProvider: Provider<TribuneSearchUserPresenter>

    constructor(presenterFactory: TribuneSearchUserPresenter_Factory) {
        this.presenterProvider = presenterFactory
    }

    override fun get(): TribuneSearchUserContract.Presenter {
        return TribuneSearchUserFragmentModule.provideTribuneSearchUserPresenter(presenterProvider.get())
    }
}
