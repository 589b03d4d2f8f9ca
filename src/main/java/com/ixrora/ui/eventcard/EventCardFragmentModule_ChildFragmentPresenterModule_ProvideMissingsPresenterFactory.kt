/*
 * Factory that returns the missings presenter as BasePresenter<*> by feeding
 * presenterProvider.get() into the module's provideMissingsPresenter.
 */
package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.eventcard.missings.MissingsPresenter
import com.ixrora.ui.eventcard.missings.MissingsPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventCardFragmentModule_ChildFragmentPresenterModule_ProvideMissingsPresenterFactory(private val module: EventCardFragmentModule.ChildFragmentPresenterModule, presenterProvider: MissingsPresenter_Factory) : Factory<BasePresenter<*>> {
    private val presenterProvider: Provider<MissingsPresenter> = presenterProvider

    /**
     * Each call fetches again from presenterProvider; whether that yields a new presenter depends
     * on that provider, not on this class.
     */
    override fun get(): BasePresenter<*> {
        return module.provideMissingsPresenter(presenterProvider.get())
    }

}
