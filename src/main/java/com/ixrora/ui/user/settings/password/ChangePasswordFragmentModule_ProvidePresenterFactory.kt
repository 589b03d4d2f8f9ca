/*
 * Supplies the presenter contract on each get() by taking a ChangePasswordPresenter from the
 * wrapped provider and returning it through the module's providePresenter.
 */
package com.ixrora.ui.user.settings.password

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class ChangePasswordFragmentModule_ProvidePresenterFactory(
    presenterProvider: ChangePasswordPresenter_Factory
) : Factory<ChangePasswordContract.Presenter> {

    @JvmField
    val presenterProvider: Provider<ChangePasswordPresenter> = presenterProvider

    override fun get(): ChangePasswordContract.Presenter {
        return ChangePasswordFragmentModule.providePresenter(presenterProvider.get())
    }
}
