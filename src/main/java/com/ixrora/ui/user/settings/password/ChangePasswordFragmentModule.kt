/*
 * Binds the presenter contract to ChangePasswordPresenter, so any request for the interface
 * receives the injectable presenter.
 */
package com.ixrora.ui.user.settings.password

import dagger.Module
import dagger.Provides

@Module
abstract class ChangePasswordFragmentModule {

    @Module
    companion object {

        //Presenter dependencies
        @Provides
        fun providePresenter(changePasswordPresenter: ChangePasswordPresenter): ChangePasswordContract.Presenter {
            return changePasswordPresenter
        }
    }
}
