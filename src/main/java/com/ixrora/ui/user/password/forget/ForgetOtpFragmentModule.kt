/*
 * Lets Dagger supply the concrete ForgetOtpPresenter wherever the contract's Presenter type is
 * requested.
 */
package com.ixrora.ui.user.password.forget

import dagger.Module
import dagger.Provides

@Module
abstract class ForgetOtpFragmentModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun providePasswordOtpPresenter(forgetOtpPresenter: ForgetOtpPresenter): ForgetOtpContract.Presenter =
            forgetOtpPresenter
    }
}
