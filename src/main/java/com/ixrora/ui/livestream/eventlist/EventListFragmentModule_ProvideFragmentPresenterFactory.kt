/*
 * Supplies the presenter interface on each get() by asking the provider for an EventListPresenter
 * and passing it through the module's binding method.
 */
package com.ixrora.ui.livestream.eventlist

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventListFragmentModule_ProvideFragmentPresenterFactory(
    private val module: EventListFragmentModule,
    presenterProvider: EventListPresenter_Factory
) : Factory<EventListContract.Presenter> {

    private val presenterProvider: Provider<EventListPresenter> = presenterProvider

    override fun get(): EventListContract.Presenter {
        return module.provideFragmentPresenter(presenterProvider.get())
    }
}
