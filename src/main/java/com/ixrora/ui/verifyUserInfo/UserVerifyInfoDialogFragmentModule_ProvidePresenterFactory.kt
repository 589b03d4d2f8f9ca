/*
 * Factory for the contract presenter. On each get it takes a value from the presenter provider and
 * passes it through the module's providePresenter, which returns that same object.
 */
package com.ixrora.ui.verifyUserInfo

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class UserVerifyInfoDialogFragmentModule_ProvidePresenterFactory(
    private val module: UserVerifyInfoDialogFragmentModule,
    presenterProvider: UserVerifyInfoDialogPresenter_Factory
) : Factory<UserVerifyInfoContract.Presenter> {

    /**
     * The constructor argument is kept under the Provider type, so get depends only on Provider's
     * get.
     */
    private val presenterProvider: Provider<UserVerifyInfoDialogPresenter> = presenterProvider

    override fun get(): UserVerifyInfoContract.Presenter {
        return module.providePresenter(presenterProvider.get())
    }
}
