/*
 * Dagger factory: each get takes an EventFeedPresenter from its provider, runs it through the
 * module's binding method and returns the result typed as Any.
 */
package com.ixrora.ui.eventcard.feed

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventFeedFragmentModule_ProvidePresenterFactory(
    private val module: EventFeedFragmentModule,
    private val presenterProvider: Provider<EventFeedPresenter>
) : Factory<Any> {

    override fun get(): Any {
        val presenter: EventFeedPresenter = presenterProvider.get()
        return module.providePresenter(presenter) as Any
    }

}
