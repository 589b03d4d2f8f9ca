/*
 * Dagger factory that supplies TribuneSearchFeedPresenter by handing each get() straight to the
 * injected provider, with no module method in between.
 */
package com.ixrora.ui.tribune.search.feed

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class TribuneSearchFeedFragmentModule_ProvideTribuneSearchFeedPresenterFactory
    : Factory<TribuneSearchFeedPresenter> {
    private val presenterProvider: Provider<TribuneSearchFeedPresenter>

    constructor(presenterProvider: Provider<TribuneSearchFeedPresenter>) {
        this.presenterProvider = presenterProvider
    }

    // Whether each call gives a new or shared instance depends on presenterProvider.
    override fun get(): TribuneSearchFeedPresenter {
        return presenterProvider.get()
    }
}
