/*
 * Builds the presenter each time get is called: it takes a new PhoneVerifyDialogPresenter from the
 * presenter factory, used as its Provider, and passes it through providePresenter on the module.
 */
package com.ixrora.ui.verifyPhone

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class PhoneVerifyDialogFragmentModule_ProvidePresenterFactory(
  val module: PhoneVerifyDialogFragmentModule,
  presenterFactory: PhoneVerifyDialogPresenter_Factory,
) : Factory<PhoneVerifyContract.Presenter> {
  val presenterProvider: Provider<PhoneVerifyDialogPresenter> = presenterFactory

  override fun get(): PhoneVerifyContract.Presenter = module.providePresenter(presenterProvider.get())
}
