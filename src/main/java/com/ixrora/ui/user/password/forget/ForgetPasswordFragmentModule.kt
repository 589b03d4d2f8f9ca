/*
 * Supplies ForgetPasswordPresenter as the ForgetPasswordContract.Presenter for injection by
 * returning the injected instance unchanged.
 */
package com.ixrora.ui.user.password.forget

import dagger.Module
import dagger.Provides

@Module
abstract class ForgetPasswordFragmentModule {

    @Module
    companion object {
        @Provides
        fun provideCreatePasswordPresenter(forgetPasswordPresenter: ForgetPasswordPresenter)
                : ForgetPasswordContract.Presenter = forgetPasswordPresenter
    }
}
