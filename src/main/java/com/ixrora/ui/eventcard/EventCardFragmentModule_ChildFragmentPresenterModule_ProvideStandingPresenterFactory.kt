/*
 * Factory that supplies the standings presenter typed as BasePresenter<*>, calling
 * provideStandingPresenter with an instance from presenterProvider on every get().
 */
package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.eventcard.standings.StandingsPresenter
import com.ixrora.ui.eventcard.standings.StandingsPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventCardFragmentModule_ChildFragmentPresenterModule_ProvideStandingPresenterFactory(private val module: EventCardFragmentModule.ChildFragmentPresenterModule, presenterProvider: StandingsPresenter_Factory) : Factory<BasePresenter<*>> {
    /**
     * Holds the presenter source as a Provider; nothing here caches the presenter between calls.
     */
    private val presenterProvider: Provider<StandingsPresenter> = presenterProvider

    override fun get(): BasePresenter<*> {
        return module.provideStandingPresenter(presenterProvider.get())
    }

}
