/*
 * Factory that hands out the live statistics presenter typed as BasePresenter<*>; the module
 * reference and the presenter provider are fixed at construction and never reassigned.
 */
package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.eventcard.livestatistics.LiveStatisticsPresenter
import com.ixrora.ui.eventcard.livestatistics.LiveStatisticsPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventCardFragmentModule_ChildFragmentPresenterModule_ProvideLiveStatisticsPresenterFactory(private val module: EventCardFragmentModule.ChildFragmentPresenterModule, presenterProvider: LiveStatisticsPresenter_Factory) : Factory<BasePresenter<*>> {
    private val presenterProvider: Provider<LiveStatisticsPresenter> = presenterProvider

    /**
     * Fetches a presenter, then lets provideLiveStatisticsPresenter widen its type; neither step
     * caches the result in this class.
     */
    override fun get(): BasePresenter<*> {
        return module.provideLiveStatisticsPresenter(presenterProvider.get())
    }

}
