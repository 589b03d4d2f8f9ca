/*
 * Binds the Presenter contract to the injected ProfileMenuPresenter, so anything that asks for the
 * contract gets that class.
 */
package com.ixrora.ui.user.profile.menu

import dagger.Module
import dagger.Provides

@Module
abstract class ProfileMenuFragmentModule {

    @Module
    companion object {

        @Provides
        fun providePresenter(profileMenuPresenter: ProfileMenuPresenter): ProfileMenuContract.Presenter {
            return profileMenuPresenter
        }
    }
}
