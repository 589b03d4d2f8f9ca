/*
 * Supplies the contract presenter on demand: each get takes a presenter from the stored provider,
 * passes it through EmailUpdateFragmentModule.providePresenter and returns it typed as Any.
 */
package com.ixrora.ui.user.profile.email

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EmailUpdateFragmentModule_ProvidePresenterFactory : Factory<Any> {
  private val presenterProvider: Provider<EmailUpdatePresenter>

  constructor(presenterProvider: EmailUpdatePresenter_Factory) {
    this.presenterProvider = presenterProvider
  }

  override fun get(): Any = EmailUpdateFragmentModule.providePresenter(presenterProvider.get())
}
