/*
 * Lets Dagger supply the contract's Presenter interface using the concrete
 * TribuneLeaderBoardPagePresenter it injects.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage

import dagger.Module
import dagger.Provides

@Module
class TribuneLeaderBoardPageFragmentModule {

    @Provides
    fun provideFragmentPresenter(
        tribuneLeaderBoardPagePresenter: TribuneLeaderBoardPagePresenter
    ): TribuneLeaderBoardPageContract.Presenter = tribuneLeaderBoardPagePresenter
}
