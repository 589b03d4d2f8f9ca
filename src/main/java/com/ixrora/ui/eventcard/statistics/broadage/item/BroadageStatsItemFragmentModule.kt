/*
 * Binds the page presenter contract to BroadageStatsItemPresenter so Dagger can inject it into
 * each page fragment.
 */
package com.ixrora.ui.eventcard.statistics.broadage.item

import dagger.Module
import dagger.Provides

@Module
class BroadageStatsItemFragmentModule {

    @Provides
    fun providePresenter(presenter: BroadageStatsItemPresenter): BroadageStatsItemContract.Presenter = presenter
}
