/*
 * Dagger factory that supplies the about presenter, typed as Any, by taking one from the presenter
 * provider passed in.
 */
package com.ixrora.ui.support.about

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class AboutFragmentModule_ProvidePresenterFactory(
    val module: AboutFragmentModule,
    presenterProvider: AboutFragmentPresenter_Factory
) : Factory<Any> {

    val presenterProvider: Provider<AboutFragmentPresenter> = presenterProvider

    /**
     * The provider is called again on every get, so whether instances are shared depends on that
     * provider.
     */
    override fun get(): Any {
        // The module hands the injected presenter through unchanged
        val presenter = presenterProvider.get()
        return presenter
    }
}
