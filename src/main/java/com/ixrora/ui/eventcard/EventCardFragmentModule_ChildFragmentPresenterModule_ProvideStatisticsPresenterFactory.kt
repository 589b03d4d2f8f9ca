/*
 * Factory that returns the statistics presenter as BasePresenter<*>: each get() takes a
 * StatisticsPresenter from presenterProvider and passes it through provideStatisticsPresenter.
 */
package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.eventcard.statistics.StatisticsPresenter
import com.ixrora.ui.eventcard.statistics.StatisticsPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventCardFragmentModule_ChildFragmentPresenterModule_ProvideStatisticsPresenterFactory(private val module: EventCardFragmentModule.ChildFragmentPresenterModule, presenterProvider: StatisticsPresenter_Factory) : Factory<BasePresenter<*>> {
    private val presenterProvider: Provider<StatisticsPresenter> = presenterProvider

    /**
     * Uses the module instance given at construction, because the provide method is an instance
     * member.
     */
    override fun get(): BasePresenter<*> {
        return module.provideStatisticsPresenter(presenterProvider.get())
    }

}
