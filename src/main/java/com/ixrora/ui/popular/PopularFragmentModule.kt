/*
 * Dagger module that binds PopularContract.Presenter to the injected PopularPresenter, so anything
 * that depends on the contract receives that concrete presenter.
 */
package com.ixrora.ui.popular

import android.annotation.SuppressLint
import dagger.Module
import dagger.Provides

@Module
abstract class PopularFragmentModule {

    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {
        @Provides
        fun providePopularPresenter(popularPresenter: PopularPresenter): PopularContract.Presenter {
            return popularPresenter
        }
    }
}
