/*
 * Dagger module that supplies `ForgetPasswordNewPassPresenter` wherever
 * `ForgetPasswordNewPassContract.Presenter` is injected.
 */
package com.ixrora.ui.user.password.forget

import dagger.Module
import dagger.Provides

@Module
abstract class ForgetPasswordNewPassFragmentModule {

  @Module
  companion object {

    @Provides
    fun provideCreatePasswordPresenter(forgetPasswordNewPassPresenter: ForgetPasswordNewPassPresenter): ForgetPasswordNewPassContract.Presenter {
      return forgetPasswordNewPassPresenter
    }
  }
}
