/*
 * Factory that yields the event detail presenter typed as BasePresenter<*>: get() pulls a
 * presenter from presenterProvider and passes it through the module's provideDetailPresenter.
 */
package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.eventcard.eventdetail.EventDetailPresenter
import com.ixrora.ui.eventcard.eventdetail.EventDetailPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventCardFragmentModule_ChildFragmentPresenterModule_ProvideDetailPresenterFactory(private val module: EventCardFragmentModule.ChildFragmentPresenterModule, presenterProvider: EventDetailPresenter_Factory) : Factory<BasePresenter<*>> {
    /**
     * The concrete presenter factory comes in but is stored as a Provider, which is the only
     * interface get() needs.
     */
    private val presenterProvider: Provider<EventDetailPresenter> = presenterProvider

    override fun get(): BasePresenter<*> {
        return module.provideDetailPresenter(presenterProvider.get())
    }

}
