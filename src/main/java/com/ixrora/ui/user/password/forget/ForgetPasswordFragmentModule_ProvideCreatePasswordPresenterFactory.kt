/*
 * Dagger factory whose get pulls a fresh ForgetPasswordPresenter from the wrapped factory and
 * passes it through the module's binding method.
 */
package com.ixrora.ui.user.password.forget

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class ForgetPasswordFragmentModule_ProvideCreatePasswordPresenterFactory(
  forgetPasswordPresenterFactory: ForgetPasswordPresenter_Factory
) : Factory<ForgetPasswordContract.Presenter> {
  /**
   * The presenter factory is itself a Provider, so it is held under that type.
   */
  val forgetPasswordPresenterProvider: Provider<ForgetPasswordPresenter> = forgetPasswordPresenterFactory

  override fun `get`(): ForgetPasswordContract.Presenter {
    return ForgetPasswordFragmentModule.provideCreatePasswordPresenter(forgetPasswordPresenterProvider.get())
  }
}
