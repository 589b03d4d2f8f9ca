/*
 * Dagger module that binds the Presenter interface of the contract to the injected
 * LeagueTablePresenter.
 */
package com.ixrora.ui.eventcard.league.card.table

import dagger.Module
import dagger.Provides

@Module
class LeagueTableFragmentModule {

    @Provides
    fun providePresenter(leagueTablePresenter: LeagueTablePresenter): LeagueTableContract.Presenter {
        return leagueTablePresenter
    }
}
