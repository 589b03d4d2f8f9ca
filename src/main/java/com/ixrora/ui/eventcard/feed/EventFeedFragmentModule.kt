/*
 * Binds EventFeedPresenter as the contract presenter for Dagger injection.
 */
package com.ixrora.ui.eventcard.feed

import dagger.Module
import dagger.Provides

@Module
class EventFeedFragmentModule {

    @Provides
    fun providePresenter(presenter: EventFeedPresenter): EventFeedContract.Presenter = presenter
}
