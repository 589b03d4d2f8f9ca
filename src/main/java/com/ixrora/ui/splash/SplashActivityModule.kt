/*
 * Dagger module for the splash activity that registers an injector for UpdateDialog and binds
 * SplashPresenter as the presenter.
 */
package com.ixrora.ui.splash

import com.ixrora.dialogs.UpdateDialog
import com.ixrora.injection.scopes.PerChildFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class SplashActivityModule {

    @PerChildFragment
    @ContributesAndroidInjector
    abstract fun contributeUpdateDialog(): UpdateDialog

    @Module
    companion object {

        @Provides
        fun providePresenter(splashPresenter: SplashPresenter) = splashPresenter
    }
}
