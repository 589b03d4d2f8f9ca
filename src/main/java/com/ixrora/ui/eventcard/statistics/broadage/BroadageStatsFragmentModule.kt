/*
 * Binds the presenter contract to the injectable BroadageStatsPresenter so Dagger can supply it.
 */
package com.ixrora.ui.eventcard.statistics.broadage

import dagger.Module
import dagger.Provides

@Module
class BroadageStatsFragmentModule {

    @Provides
    fun providePresenter(presenter: BroadageStatsPresenter): BroadageStatsContract.Presenter = presenter

}
