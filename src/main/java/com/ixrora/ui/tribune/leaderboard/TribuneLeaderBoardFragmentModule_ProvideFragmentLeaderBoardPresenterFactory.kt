/*
 * A Dagger factory that gets a presenter from TribuneLeaderBoardPresenter_Factory and passes it
 * through the module's provide method. Each get() call asks the inner provider again.
 */
package com.ixrora.ui.tribune.leaderboard

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class TribuneLeaderBoardFragmentModule_ProvideFragmentLeaderBoardPresenterFactory(
    presenterFactory: TribuneLeaderBoardPresenter_Factory
) : Factory<TribuneLeaderBoardContract.Presenter> {
    val presenterProvider: Provider<TribuneLeaderBoardPresenter> = presenterFactory

    override fun get(): TribuneLeaderBoardContract.Presenter {
        return TribuneLeaderBoardFragmentModule.provideFragmentLeaderBoardPresenter(presenterProvider.get())
    }
}
