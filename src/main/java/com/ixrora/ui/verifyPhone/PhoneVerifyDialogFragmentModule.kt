/*
 * Lets Dagger inject PhoneVerifyDialogPresenter wherever the contract's presenter interface is
 * requested.
 */
package com.ixrora.ui.verifyPhone

import dagger.Module
import dagger.Provides

@Module
class PhoneVerifyDialogFragmentModule {

    @Provides
    fun providePresenter(phoneVerifyDialogPresenter: PhoneVerifyDialogPresenter): PhoneVerifyContract.Presenter {
        return phoneVerifyDialogPresenter
    }
}
