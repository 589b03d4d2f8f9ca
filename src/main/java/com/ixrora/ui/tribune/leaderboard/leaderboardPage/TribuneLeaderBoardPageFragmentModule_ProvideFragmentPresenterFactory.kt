/*
 * Dagger factory for the presenter binding. Each get() takes a presenter from the wrapped provider
 * and passes it through the module's method, which returns it unchanged as the contract type.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class TribuneLeaderBoardPageFragmentModule_ProvideFragmentPresenterFactory(
    val module: TribuneLeaderBoardPageFragmentModule,
    presenter: TribuneLeaderBoardPagePresenter_Factory
) : Factory<TribuneLeaderBoardPageContract.Presenter> {

    private val presenterProvider: Provider<TribuneLeaderBoardPagePresenter> = presenter

    override fun get(): TribuneLeaderBoardPageContract.Presenter {
        return module.provideFragmentPresenter(presenterProvider.get())
    }
}
