/*
 * Binds the contract's presenter to WritersBetPresenter, so the fragment gets that class injected
 * as its presenter.
 */
package com.ixrora.ui.writersbet

import dagger.Module
import dagger.Provides

@Module
abstract class WritersBetFragmentModule {

    @Module
    companion object {
        @Provides
        fun provideFragmentPresenter(presenter: WritersBetPresenter): WritersBetContract.Presenter = presenter
    }
}
