/*
 * Factory for the match card live stream presenter: get() obtains a MatchCardLiveStreamPresenter
 * from presenterProvider and returns it through provideLiveStreamPresenter as BasePresenter<*>.
 */
package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.eventcard.header.livestream.MatchCardLiveStreamPresenter
import com.ixrora.ui.eventcard.header.livestream.MatchCardLiveStreamPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventCardFragmentModule_ChildFragmentPresenterModule_ProvideLiveStreamPresenterFactory(private val module: EventCardFragmentModule.ChildFragmentPresenterModule, presenterProvider: MatchCardLiveStreamPresenter_Factory) : Factory<BasePresenter<*>> {
    /**
     * Stored as Provider<MatchCardLiveStreamPresenter> even though a concrete presenter factory is
     * passed in, so get() relies only on the provider contract.
     */
    private val presenterProvider: Provider<MatchCardLiveStreamPresenter> = presenterProvider

    override fun get(): BasePresenter<*> {
        return module.provideLiveStreamPresenter(presenterProvider.get())
    }

}
