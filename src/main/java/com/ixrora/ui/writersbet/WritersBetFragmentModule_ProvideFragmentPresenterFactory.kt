/*
 * On each get(), takes a presenter from the WritersBetPresenter factory, casts it to
 * WritersBetPresenter and passes it through the module's binding to return it as the contract
 * presenter.
 */
package com.ixrora.ui.writersbet

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

@DaggerGenerated
class WritersBetFragmentModule_ProvideFragmentPresenterFactory(
  private val presenterProvider: WritersBetPresenter_Factory
) : Factory<WritersBetContract.Presenter> {
  override fun get(): WritersBetContract.Presenter =
      WritersBetFragmentModule.provideFragmentPresenter(presenterProvider.get() as WritersBetPresenter)
}
