/*
 * Factory for the writer presenter: get() asks presenterProvider for a WriterPresenter and returns
 * it through provideWriterPresenter, typed as BasePresenter<*>.
 */
package com.ixrora.ui.eventcard

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.eventcard.writer.WriterPresenter
import com.ixrora.ui.eventcard.writer.WriterPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EventCardFragmentModule_ChildFragmentPresenterModule_ProvideWriterPresenterFactory(private val module: EventCardFragmentModule.ChildFragmentPresenterModule, presenterProvider: WriterPresenter_Factory) : Factory<BasePresenter<*>> {
    private val presenterProvider: Provider<WriterPresenter> = presenterProvider

    /**
     * Two steps per call, fetch then pass-through, with no state kept between calls.
     */
    override fun get(): BasePresenter<*> {
        return module.provideWriterPresenter(presenterProvider.get())
    }

}
