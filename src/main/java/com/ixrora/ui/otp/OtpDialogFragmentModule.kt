/*
 * Dagger module that binds the contract's Presenter interface to OtpDialogPresenter.
 */
package com.ixrora.ui.otp

import dagger.Module
import dagger.Provides

@Module
class OtpDialogFragmentModule {

    @Provides
    fun providePresenter(otpDialogPresenter: OtpDialogPresenter): OtpDialogContract.Presenter = otpDialogPresenter
}
