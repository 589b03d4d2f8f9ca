/*
 * Binds UserVerifyInfoDialogPresenter as the UserVerifyInfoContract.Presenter that the dialog
 * fragment receives.
 */
package com.ixrora.ui.verifyUserInfo

import dagger.Module
import dagger.Provides

@Module
class UserVerifyInfoDialogFragmentModule {
    @Provides
    fun providePresenter(userVerifyInfoDialogPresenter: UserVerifyInfoDialogPresenter): UserVerifyInfoContract.Presenter =
        userVerifyInfoDialogPresenter
}
