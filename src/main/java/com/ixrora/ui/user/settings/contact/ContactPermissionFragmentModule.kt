/*
 * Dagger module that binds the injected ContactPermissionPresenter to the contract's Presenter
 * interface for the fragment.
 */
package com.ixrora.ui.user.settings.contact

import dagger.Module
import dagger.Provides

@Module
abstract class ContactPermissionFragmentModule {

    @Module
    companion object {
        @JvmStatic @Provides
        fun providePresenter(contactPermissionPresenter: ContactPermissionPresenter) : ContactPermissionContract.Presenter {
            return contactPermissionPresenter
        }
    }
}
