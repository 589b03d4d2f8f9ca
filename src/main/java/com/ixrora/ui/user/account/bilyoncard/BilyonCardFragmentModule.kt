/*
 * Binds BilyonCardPresenter as the injected presenter; the static companion method returns the
 * same instance it receives.
 */
package com.ixrora.ui.user.account.bilyoncard

import dagger.Module
import dagger.Provides

@Module
abstract class BilyonCardFragmentModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun providePresenter(bilyonCardPresenter: BilyonCardPresenter): BilyonCardContract.Presenter {
            return bilyonCardPresenter
        }
    }
}
