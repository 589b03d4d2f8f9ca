/*
 * Factory that yields the smart facts presenter as BasePresenter<*>: get() draws a
 * SmartFactsPresenter from presenterProvider and hands it to provideSmartFactsPresenter, which
 * returns it unchanged.
 */
package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.eventcard.smartfacts.SmartFactsPresenter
import com.ixrora.ui.eventcard.smartfacts.SmartFactsPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventCardFragmentModule_ChildFragmentPresenterModule_ProvideSmartFactsPresenterFactory(private val module: EventCardFragmentModule.ChildFragmentPresenterModule, presenterProvider: SmartFactsPresenter_Factory) : Factory<BasePresenter<*>> {
    /**
     * Widened from the concrete factory type to Provider, which is all that get() calls.
     */
    private val presenterProvider: Provider<SmartFactsPresenter> = presenterProvider

    override fun get(): BasePresenter<*> {
        return module.provideSmartFactsPresenter(presenterProvider.get())
    }

}
