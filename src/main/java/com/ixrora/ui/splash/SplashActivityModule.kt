package com.ixrora.ui.splash

import dagger.Module
import dagger.Provides

@Module
abstract class SplashActivityModule {

    @Module
    companion object {

        @Provides
        fun providePresenter(splashPresenter: SplashPresenter) = splashPresenter
    }
}
