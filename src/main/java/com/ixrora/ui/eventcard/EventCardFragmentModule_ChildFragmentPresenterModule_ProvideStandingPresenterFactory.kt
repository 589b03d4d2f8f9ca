package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenterContract
import com.ixrora.ui.eventcard.standings.StandingsPresenter
import com.ixrora.ui.eventcard.standings.StandingsPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventCardFragmentModule_ChildFragmentPresenterModule_ProvideStandingPresenterFactory(private val module: EventCardFragmentModule.ChildFragmentPresenterModule, presenterProvider: StandingsPresenter_Factory) : Factory<BasePresenterContract.Presenter<*, *>> {
    private val presenterProvider: Provider<StandingsPresenter> = presenterProvider

    override fun get(): BasePresenterContract.Presenter<*, *> {
        return module.provideStandingPresenter(presenterProvider.get())
    }

}
