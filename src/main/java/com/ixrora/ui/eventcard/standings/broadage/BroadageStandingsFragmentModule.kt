/*
 * Binds the contract's Presenter to BroadageStandingsPresenter for Dagger injection.
 */
package com.ixrora.ui.eventcard.standings.broadage

import dagger.Module
import dagger.Provides

@Module
class BroadageStandingsFragmentModule {
    @Provides
    fun providePresenter(presenter: BroadageStandingsPresenter): BroadageStandingsContract.Presenter {
        return presenter
    }
}
