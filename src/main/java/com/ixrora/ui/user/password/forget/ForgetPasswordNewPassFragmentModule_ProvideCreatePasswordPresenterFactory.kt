/*
 * Dagger factory that gets a new or shared presenter from `ForgetPasswordNewPassPresenter_Factory`
 * on each `get` call. It passes that presenter through the module's provide method, so callers
 * receive it typed as the contract interface.
 */
package com.ixrora.ui.user.password.forget

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class ForgetPasswordNewPassFragmentModule_ProvideCreatePasswordPresenterFactory(
  presenterFactory: ForgetPasswordNewPassPresenter_Factory,
) : Factory<ForgetPasswordNewPassContract.Presenter> {
  @JvmField
  val presenterProvider: Provider<ForgetPasswordNewPassPresenter> = presenterFactory

  override fun get(): ForgetPasswordNewPassContract.Presenter {
    val presenter = presenterProvider.get()
    return ForgetPasswordNewPassFragmentModule.provideCreatePasswordPresenter(presenter)
  }
}
