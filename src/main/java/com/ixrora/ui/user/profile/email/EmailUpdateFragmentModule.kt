/*
 * Binds EmailUpdateContract.Presenter to EmailUpdatePresenter, so a request for the contract type
 * gets the concrete presenter.
 */
package com.ixrora.ui.user.profile.email

import dagger.Module
import dagger.Provides

@Module
abstract class EmailUpdateFragmentModule {

    @Module
    companion object {
        @Provides
        fun providePresenter(emailUpdatePresenter: EmailUpdatePresenter): EmailUpdateContract.Presenter = emailUpdatePresenter
    }
}
