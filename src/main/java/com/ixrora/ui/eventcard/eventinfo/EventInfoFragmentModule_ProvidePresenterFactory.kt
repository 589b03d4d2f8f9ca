/*
 * Dagger factory that, on each get, takes an EventInfoPresenter from its provider and returns it
 * through the module as the contract type.
 */
package com.ixrora.ui.eventcard.eventinfo

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventInfoFragmentModule_ProvidePresenterFactory(
    private val module: EventInfoFragmentModule,
    private val presenterProvider: Provider<EventInfoPresenter>
) : Factory<EventInfoContract.Presenter> {

    override fun get(): EventInfoContract.Presenter {
        return module.providePresenter(presenterProvider.get())
    }
}
