/*
 * Binds TribuneLeaderBoardPresenter as the contract's Presenter for Dagger by casting the injected
 * instance to that interface.
 */
package com.ixrora.ui.tribune.leaderboard

import dagger.Module
import dagger.Provides

@Module
abstract class TribuneLeaderBoardFragmentModule {

    @Module
    companion object {
        @Provides
        fun provideFragmentLeaderBoardPresenter(tribuneLeaderBoardPresenter: TribuneLeaderBoardPresenter) = tribuneLeaderBoardPresenter as TribuneLeaderBoardContract.Presenter
    }
}
