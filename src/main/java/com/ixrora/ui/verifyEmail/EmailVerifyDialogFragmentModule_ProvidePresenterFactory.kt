/*
 * Supplies EmailVerifyContract.Presenter. On each get() it fetches an EmailVerifyDialogPresenter
 * from its provider and passes it through the module instance's providePresenter.
 */
package com.ixrora.ui.verifyEmail

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EmailVerifyDialogFragmentModule_ProvidePresenterFactory(
  private val module: EmailVerifyDialogFragmentModule,
  presenterProvider: EmailVerifyDialogPresenter_Factory
) : Factory<EmailVerifyContract.Presenter> {
  private val presenterProvider: Provider<EmailVerifyDialogPresenter> = presenterProvider

  override fun get(): EmailVerifyContract.Presenter = module.providePresenter(presenterProvider.get())
}
