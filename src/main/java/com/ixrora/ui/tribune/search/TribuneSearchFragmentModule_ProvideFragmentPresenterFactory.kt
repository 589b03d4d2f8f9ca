/*
 * Dagger factory whose get() takes a TribuneSearchPresenter from its provider and passes it
 * through the module's provide method. This yields the same presenter as
 * TribuneSearchContract.Presenter, with no wrapping.
 */
package com.ixrora.ui.tribune.search

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class TribuneSearchFragmentModule_ProvideFragmentPresenterFactory(presenterProvider: TribuneSearchPresenter_Factory) : Factory<TribuneSearchContract.Presenter> {
    private val presenterProvider: Provider<TribuneSearchPresenter> = presenterProvider

    override fun get(): TribuneSearchContract.Presenter {
        return TribuneSearchFragmentModule.provideFragmentPresenter(presenterProvider.get())
    }
}
