/*
 * Binds the injected EventStatsPresenter as the stats page presenter contract.
 */
package com.ixrora.ui.eventcard.eventstats

import dagger.Module
import dagger.Provides

@Module
class EventStatsFragmentModule {
    @Provides
    fun providePresenter(presenter: EventStatsPresenter): EventStatsContract.Presenter = presenter
}
