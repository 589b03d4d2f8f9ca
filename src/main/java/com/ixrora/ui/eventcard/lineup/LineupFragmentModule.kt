/*
 * Dagger module that binds the injectable LineupPresenter to LineupContract.Presenter.
 */
package com.ixrora.ui.eventcard.lineup

import dagger.Module
import dagger.Provides

@Module
class LineupFragmentModule {

    @Provides
    fun providePresenter(presenter: LineupPresenter) : LineupContract.Presenter = presenter
}
