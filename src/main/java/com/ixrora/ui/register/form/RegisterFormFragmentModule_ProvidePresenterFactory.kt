/*
 * Gives Dagger a RegisterFormPresenter by delegating each get call to the presenter factory it was
 * built with, and returns the result typed as Any.
 */
package com.ixrora.ui.register.form

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class RegisterFormFragmentModule_ProvidePresenterFactory(
    val module: RegisterFormFragmentModule, presenterProvider: RegisterFormPresenter_Factory
) : Factory<Any> {
    val presenterProvider: Provider<RegisterFormPresenter>

    override fun get(): Any {
        return presenterProvider.get()
    }

    init {
        this.presenterProvider = presenterProvider
    }
}
