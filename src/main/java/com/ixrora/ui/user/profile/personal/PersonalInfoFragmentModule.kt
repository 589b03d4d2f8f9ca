/*
 * Binds the contract's presenter type to the concrete PersonalInfoPresenter, which Dagger builds
 * through its own injection.
 */
package com.ixrora.ui.user.profile.personal

import dagger.Module
import dagger.Provides

@Module
abstract class PersonalInfoFragmentModule {

    @Module
    companion object {

        @Provides
        fun providePresenter(personalInfoPresenter: PersonalInfoPresenter): PersonalInfoContract.Presenter {
            return personalInfoPresenter
        }
    }
}
