/*
 * Supplies WithDrawContract.Presenter: each get obtains a WithDrawPresenter from the presenter
 * factory, which is used as its Provider, and passes it through the module's providePresenter
 * binding.
 */
package com.ixrora.ui.user.account.withdraw

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class WithDrawFragmentModule_ProvidePresenterFactory(private val module: WithDrawFragmentModule, presenterFactory: WithDrawPresenter_Factory) : Factory<WithDrawContract.Presenter> {
    private val presenterProvider: Provider<WithDrawPresenter> = presenterFactory

    override fun get(): WithDrawContract.Presenter {
        return module.providePresenter(presenterProvider.get())
    }
}
