/*
 * Binds the injectable RegisterFormPresenter to the RegisterFormContract.Presenter interface for
 * Dagger.
 */
package com.ixrora.ui.support.registerform

import dagger.Module
import dagger.Provides

@Module
class RegisterFormFragmentModule {
    @Provides
    fun providePresenter(registerFormPresenter: RegisterFormPresenter): RegisterFormContract.Presenter = registerFormPresenter
}
