/*
 * Dagger factory for the presenter binding. Each get asks the provider for a presenter and passes
 * it through providePresenter.
 */
package com.ixrora.ui.eventcard.league.card.formstatus

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class FormStatusFragmentModule_ProvidePresenterFactory(
    private val module: FormStatusFragmentModule,
    private val presenterProvider: Provider<FormStatusPresenter>
) : Factory<FormStatusPresenter> {

    override fun get(): FormStatusPresenter {
        // Whether instances are shared depends on presenterProvider.
        return module.providePresenter(presenterProvider.get())
    }
}
