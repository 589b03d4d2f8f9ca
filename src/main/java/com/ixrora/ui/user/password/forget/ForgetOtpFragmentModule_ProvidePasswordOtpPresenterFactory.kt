/*
 * Dagger factory that, on each get call, takes a ForgetOtpPresenter from its provider and returns
 * it through the module's provide method as the contract Presenter.
 */
package com.ixrora.ui.user.password.forget

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class ForgetOtpFragmentModule_ProvidePasswordOtpPresenterFactory(
  private val presenterProvider: Provider<ForgetOtpPresenter>
) : Factory<ForgetOtpContract.Presenter> {
  override fun get(): ForgetOtpContract.Presenter =
    ForgetOtpFragmentModule.providePasswordOtpPresenter(presenterProvider.get())
}
