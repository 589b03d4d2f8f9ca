package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenterContract
import com.ixrora.ui.eventcard.statistics.StatisticsPresenter
import com.ixrora.ui.eventcard.statistics.StatisticsPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventCardFragmentModule_ChildFragmentPresenterModule_ProvideStatisticsPresenterFactory(private val module: EventCardFragmentModule.ChildFragmentPresenterModule, presenterProvider: StatisticsPresenter_Factory) : Factory<BasePresenterContract.Presenter<*, *>> {
    private val presenterProvider: Provider<StatisticsPresenter> = presenterProvider

    override fun get(): BasePresenterContract.Presenter<*, *> {
        return module.provideStatisticsPresenter(presenterProvider.get())
    }

}
