/*
 * Supplies the bulletin presenter contract by passing a presenter from the given provider to the
 * companion providePresenter on each get.
 */
package com.ixrora.ui.bulletin

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class BulletinFragmentModule_ProvidePresenterFactory(
  presenterProvider: BulletinPresenter_Factory
) : Factory<BulletinContract.Presenter> {
  private val presenterProvider: Provider<BulletinPresenter> = presenterProvider

  override fun get(): BulletinContract.Presenter =
    BulletinFragmentModule.providePresenter(presenterProvider.get())
}
