package com.ixrora.ui.user.profile.tribune

import dagger.Module
import dagger.Provides

/**
 * Defines all dependencies needed to be provided to [TribuneUsernameFragment]
 */
@Module
abstract class TribuneUsernameFragmentModule {
    @Module
    companion object {
        @Provides
        fun providePresenter(tribuneUsernamePresenter: TribuneUsernamePresenter) : TribuneUsernameContract.Presenter {
            return tribuneUsernamePresenter
        }
    }
}
