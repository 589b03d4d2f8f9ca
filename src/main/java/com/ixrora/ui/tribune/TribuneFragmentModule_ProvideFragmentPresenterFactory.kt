/*
 * Dagger factory for the presenter binding: each get() asks the provider for a TribunePresenter
 * and returns it through TribuneFragmentModule.provideFragmentPresenter.
 */
package com.ixrora.ui.tribune

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class TribuneFragmentModule_ProvideFragmentPresenterFactory constructor(
    presenterFactory: TribunePresenter_Factory
) : Factory<TribuneContract.Presenter> {
    @JvmField
    val presenterProvider: Provider<TribunePresenter> = presenterFactory

    override fun get(): TribuneContract.Presenter {
        val presenter = presenterProvider.get()
        return TribuneFragmentModule.provideFragmentPresenter(presenter)
    }
}
