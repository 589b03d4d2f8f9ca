/*
 * Builds the add-account presenter on each get() call. It takes an AddAccountPresenter from the
 * presenter factory, which serves as its Provider, and passes it through the module's provider
 * method.
 */
package com.ixrora.ui.user.account.addaccount

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class AddAccountFragmentModule_ProvidePresenterFactory(
    val module: AddAccountFragmentModule,
    presenterFactory: AddAccountPresenter_Factory
) : Factory<AddAccountContract.Presenter> {

    val presenterProvider: Provider<AddAccountPresenter> = presenterFactory

    override fun get(): AddAccountContract.Presenter {
        return module.providePresenter(presenterProvider.get())
    }
}
