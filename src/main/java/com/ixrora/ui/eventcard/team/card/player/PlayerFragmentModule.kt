/*
 * Binds PlayerPresenter as the PlayerContract.Presenter that the fragment receives.
 */
package com.ixrora.ui.eventcard.team.card.player

import dagger.Module
import dagger.Provides

@Module
class PlayerFragmentModule {

    @Provides
    fun providePlayerPresenter(playerPresenter: PlayerPresenter): PlayerContract.Presenter = playerPresenter
}
