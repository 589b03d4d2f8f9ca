/*
 * Dagger module that binds UserProfilePresenter under the type Any, so any injection point in its
 * graph that requests Any receives this presenter.
 */
package com.ixrora.ui.tribune.profile.user

import dagger.Module
import dagger.Provides

@Module
abstract class UserProfileFragmentModule {

    @Module
    companion object {
        @Provides
        fun provideFragmentPresenter(userProfilePresenter: UserProfilePresenter): Any {
            return userProfilePresenter
        }
    }
}
