/*
 * Factory for the event odds presenter: each get() asks presenterProvider for an
 * EventOddsPresenter and returns what provideEventOddPresenter gives back, typed as
 * BasePresenter<*>.
 */
package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.eventcard.odds.EventOddsPresenter
import com.ixrora.ui.eventcard.odds.EventOddsPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventCardFragmentModule_ChildFragmentPresenterModule_ProvideEventOddPresenterFactory(private val module: EventCardFragmentModule.ChildFragmentPresenterModule, presenterProvider: EventOddsPresenter_Factory) : Factory<BasePresenter<*>> {
    private val presenterProvider: Provider<EventOddsPresenter> = presenterProvider

    /**
     * No instance is kept here; every call goes back to presenterProvider.
     */
    override fun get(): BasePresenter<*> {
        return module.provideEventOddPresenter(presenterProvider.get())
    }

}
