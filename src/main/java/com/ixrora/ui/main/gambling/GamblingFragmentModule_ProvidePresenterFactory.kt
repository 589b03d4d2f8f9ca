/*
 * Supplies the presenter contract on demand: each get call takes a GamblingPresenter from its
 * provider and returns it through the module's providePresenter.
 */
package com.ixrora.ui.main.gambling

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class GamblingFragmentModule_ProvidePresenterFactory(
        private val module: GamblingFragmentModule,
        private val presenterProvider: Provider<GamblingPresenter>
) : Factory<GamblingContract.Presenter> {

    override fun get(): GamblingContract.Presenter {
        return module.providePresenter(presenterProvider.get())
    }
}
