/*
 * Dagger Factory that hands out the page presenter as HippodromePageContract.Presenter and passes
 * each get on to the presenter factory. That factory is accepted here because it is a Provider of
 * HippodromePagePresenter.
 */
package com.ixrora.ui.selvovex.race.hippodrome.hippodromePage

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class HippodromePageFragmentModule_ProvideFragmentPresenterFactory(
    val module: HippodromePageFragmentModule,
    presenterFactory: HippodromePagePresenter_Factory
) : Factory<HippodromePageContract.Presenter> {

    val presenterProvider: Provider<HippodromePagePresenter> = presenterFactory

    override fun get(): HippodromePageContract.Presenter {
        // The module exposes the presenter under its contract type
        return presenterProvider.get()
    }
}
