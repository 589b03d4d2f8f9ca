/*
 * Binds EmailVerifyDialogPresenter as the provided EmailVerifyContract.Presenter through an
 * instance @Provides method.
 */
package com.ixrora.ui.verifyEmail

import dagger.Module
import dagger.Provides

@Module
class EmailVerifyDialogFragmentModule {

    @Provides
    fun providePresenter(emailVerifyDialogPresenter: EmailVerifyDialogPresenter): EmailVerifyContract.Presenter = emailVerifyDialogPresenter
}
