/*
 * Dagger Factory that supplies the account home presenter under its contract type. Each get call
 * asks the stored AccountHomePresenter provider for an instance.
 */
package com.ixrora.ui.user.account.home

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class AccountHomeFragmentModule_ProvidePresenterFactory(
  private val module: AccountHomeFragmentModule,
  presenterProvider: AccountHomePresenter_Factory
) : Factory<AccountHomeContract.Presenter> {
  private val presenterProvider: Provider<AccountHomePresenter>

  override fun get(): AccountHomeContract.Presenter {
    return presenterProvider.get()
  }

  init {
    this.presenterProvider = presenterProvider
  }
}
