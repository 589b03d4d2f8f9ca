/*
 * Dagger Factory that, on each get(), takes a TribuneNotificationPresenter from its provider and
 * passes it through the module's provideFragmentPresenter.
 */
package com.ixrora.ui.tribune.notification

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class TribuneNotificationFragmentModule_ProvideFragmentPresenterFactory(
        presenterProvider: TribuneNotificationPresenter_Factory
) : Factory<Any> {
  @JvmField
  val presenterProvider: Provider<TribuneNotificationPresenter> = presenterProvider

  override fun get(): Any {
    return TribuneNotificationFragmentModule.provideFragmentPresenter(presenterProvider.get())
  }
}
