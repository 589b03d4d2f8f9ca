/*
 * Factory for the presenter binding. get asks the stored provider for a RegisterFormPresenter and
 * passes it through the module's providePresenter, so each call returns whatever that provider
 * yields.
 */
package com.ixrora.ui.support.registerform

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class RegisterFormFragmentModule_ProvidePresenterFactory(
    module: RegisterFormFragmentModule,
    provider: RegisterFormPresenter_Factory) : Factory<RegisterFormContract.Presenter> {
    private val module: RegisterFormFragmentModule
    private val provider: Provider<RegisterFormPresenter>
    override fun get(): RegisterFormContract.Presenter {
        return module.providePresenter(provider.get())
    }

    init {
        this.module = module
        this.provider = provider
    }
}
