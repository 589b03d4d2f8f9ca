/*
 * Dagger factory for the social presenter that hands every get() call to the presenter's own
 * generated factory. The result is a new instance or a shared one, depending on what that factory
 * returns.
 */
package com.ixrora.ui.eventcard.social

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventSocialFragmentModule_ProvidePresenterFactory(
    private val module: EventSocialFragmentModule,
    presenterProvider: EventSocialPresenter_Factory
) : Factory<EventSocialPresenter> {

    /**
     * Stored as a Provider, so get() only needs the Provider contract of the passed factory.
     */
    private val presenterProvider: Provider<EventSocialPresenter> = presenterProvider

    override fun get(): EventSocialPresenter {
        return presenterProvider.get()
    }
}
