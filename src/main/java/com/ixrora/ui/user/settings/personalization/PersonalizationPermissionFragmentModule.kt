/*
 * Binds the contract's Presenter type to the injected PersonalizationPermissionPresenter, so the
 * fragment's presenter can be injected through the interface.
 */
package com.ixrora.ui.user.settings.personalization

import dagger.Module
import dagger.Provides

@Module
abstract class PersonalizationPermissionFragmentModule {

    @Module
    companion object {
        @Provides
        fun providePresenter(
            contactPermissionPresenter: PersonalizationPermissionPresenter
        ): PersonalizationPermissionContract.Presenter = contactPermissionPresenter
    }
}
