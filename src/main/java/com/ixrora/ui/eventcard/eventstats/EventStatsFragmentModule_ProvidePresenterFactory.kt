/*
 * Dagger factory that, on each get, takes an EventStatsPresenter from its provider and hands it
 * back through the module as the contract type.
 */
package com.ixrora.ui.eventcard.eventstats

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventStatsFragmentModule_ProvidePresenterFactory(
    private val module: EventStatsFragmentModule,
    private val presenterProvider: Provider<EventStatsPresenter>
) : Factory<EventStatsContract.Presenter> {

    override fun get(): EventStatsContract.Presenter {
        return module.providePresenter(presenterProvider.get())
    }
}
