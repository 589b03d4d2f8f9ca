/*
 * Binds this screen's presenter interface to the injected GsmUpdatePresenter, so the fragment
 * receives that implementation.
 */
package com.ixrora.ui.user.profile.gsm

import dagger.Module
import dagger.Provides

@Module
abstract class GsmUpdateFragmentModule {
    @Module
    companion object {
        @Provides
        fun providePresenter(gsmUpdatePresenter: GsmUpdatePresenter): GsmUpdateContract.Presenter {
            return gsmUpdatePresenter
        }
    }
}
