/*
 * On each get(), takes a presenter from the presenter factory and passes it through the module's
 * provide method, which yields it as BasePresenter<*>.
 */
package com.ixrora.ui.tribune.notification.base

import com.ixrora.ui.base.mvp.BasePresenter
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class TribunePageNotificationFragmentModule_ProvideFragmentPresenterFactory(
  private val module: TribunePageNotificationFragmentModule,
  presenterFactory: TribunePageNotificationPresenter_Factory
) : Factory<BasePresenter<*>> {
  /**
   * Whether each get() returns a new presenter depends entirely on this provider.
   */
  private val presenterProvider: Provider<TribunePageNotificationPresenter> = presenterFactory

  override fun get(): BasePresenter<*> {
    return module.provideFragmentPresenter(presenterProvider.get())
  }
}
