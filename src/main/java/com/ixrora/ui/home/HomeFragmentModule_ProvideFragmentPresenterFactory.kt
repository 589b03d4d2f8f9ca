/*
 * Dagger factory that returns a presenter taken from the injected provider, typed as Any, so the
 * provider's scoping decides whether calls share one instance.
 */
package com.ixrora.ui.home

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class HomeFragmentModule_ProvideFragmentPresenterFactory(
    val module: HomeFragmentModule,
    val presenterProvider: Provider<HomePresenter>
) : Factory<Any> {

    override fun get(): Any {
        val presenter: HomePresenter = presenterProvider.get()
        return presenter
    }
}
