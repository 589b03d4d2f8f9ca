/*
 * Supplies the event-list presenter as a base list presenter, passing each get() straight to the
 * wrapped presenter factory, so nothing is cached here.
 */
package com.ixrora.ui.livescore.eventlist

import com.ixrora.ui.livescore.base.LiveScoreBaseListPresenter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class LiveScoreEventListFragmentModule_ProvideFragmentPresenterFactory(
    val fragmentModule: LiveScoreEventListFragmentModule,
    presenterFactory: LiveScoreEventListPresenter_Factory,
) : Factory<LiveScoreBaseListPresenter<*>> {

    override fun get(): LiveScoreBaseListPresenter<*> {
        return presenterProvider.get()
    }

    /**
     * Though declared after get(), this property is set during construction, so it exists before
     * any get() call.
     */
    val presenterProvider: Provider<LiveScoreEventListPresenter> = presenterFactory
}
