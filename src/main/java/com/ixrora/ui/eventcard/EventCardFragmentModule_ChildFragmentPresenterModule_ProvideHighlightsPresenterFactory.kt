/*
 * Factory that exposes the event highlights presenter as BasePresenter<*>; it holds the nested
 * module instance and a presenter provider, and get() combines the two.
 */
package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.eventcard.eventhighlights.EventHighlightsPresenter
import com.ixrora.ui.eventcard.eventhighlights.EventHighlightsPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventCardFragmentModule_ChildFragmentPresenterModule_ProvideHighlightsPresenterFactory(private val module: EventCardFragmentModule.ChildFragmentPresenterModule, presenterProvider: EventHighlightsPresenter_Factory) : Factory<BasePresenter<*>> {
    private val presenterProvider: Provider<EventHighlightsPresenter> = presenterProvider

    /**
     * provideHighlightsPresenter is internal, so this call compiles only from code in the same
     * Kotlin module.
     */
    override fun get(): BasePresenter<*> {
        return module.provideHighlightsPresenter(presenterProvider.get())
    }

}
