/*
 * Factory for the presenter binding: each get() takes a TransactionsPresenter from its provider
 * and returns it through providePresenter as the contract type.
 */
package com.ixrora.ui.user.account.transactions

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class TransactionsFragmentModule_ProvidePresenterFactory(
  val presenterProvider: Provider<TransactionsPresenter>
) : Factory<TransactionsContract.Presenter> {
  override fun get(): TransactionsContract.Presenter {
    return TransactionsFragmentModule.providePresenter(presenterProvider.get())
  }
}
