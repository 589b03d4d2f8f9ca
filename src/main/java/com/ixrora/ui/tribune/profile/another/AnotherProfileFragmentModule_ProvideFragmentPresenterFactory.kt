/*
 * Dagger factory for the presenter binding. Each get call takes a presenter from the provider and
 * runs it through the module's provide method, which returns the same instance typed as the
 * contract's Presenter.
 */
package com.ixrora.ui.tribune.profile.another

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class AnotherProfileFragmentModule_ProvideFragmentPresenterFactory(
    val presenterProvider: Provider<AnotherProfilePresenter>
) : Factory<AnotherProfileContract.Presenter> {

    override fun get(): AnotherProfileContract.Presenter {
        return AnotherProfileFragmentModule.provideFragmentPresenter(presenterProvider.get())
    }
}
