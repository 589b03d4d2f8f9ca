/*
 * Each get asks the provider for a fresh EditAccountPresenter instance and passes it through the
 * module's providePresenter. The instance is returned as the contract presenter type.
 */
package com.ixrora.ui.user.account.editAccount

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EditAccountFragmentModule_ProvidePresenterFactory(
    val module: EditAccountFragmentModule,
    Presenter_Provider: EditAccountPresenter_Factory
) : Factory<EditAccountContract.Presenter> {

    val Presenter_Provider: Provider<EditAccountPresenter> = Presenter_Provider

    override fun get(): EditAccountContract.Presenter {
        return module.providePresenter(Presenter_Provider.get())
    }
}
