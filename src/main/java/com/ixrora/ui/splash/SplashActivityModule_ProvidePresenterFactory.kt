/*
 * Dagger factory for the presenter binding: each get() takes an instance from the wrapped
 * SplashPresenter_Factory and passes it through providePresenter.
 */
package com.ixrora.ui.splash

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class SplashActivityModule_ProvidePresenterFactory(presenterProvider: SplashPresenter_Factory) : Factory<SplashPresenter> {

    @JvmField
    val presenterProvider: Provider<SplashPresenter> = presenterProvider

    override fun get(): SplashPresenter = SplashActivityModule.providePresenter(presenterProvider.get())
}
