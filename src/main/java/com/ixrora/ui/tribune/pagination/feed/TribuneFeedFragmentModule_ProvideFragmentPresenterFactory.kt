/*
 * Dagger factory that hands out presenters by delegating each get() call to the wrapped
 * TribuneFeedPresenter_Factory.
 */
package com.ixrora.ui.tribune.pagination.feed

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class TribuneFeedFragmentModule_ProvideFragmentPresenterFactory(
  val module: TribuneFeedFragmentModule,
  presenterProvider: TribuneFeedPresenter_Factory
) : Factory<TribuneFeedPresenter> {
  /**
   * The constructor argument is stored through the Provider interface.
   */
  val presenterProvider: Provider<TribuneFeedPresenter> = presenterProvider

  /**
   * Whether each call makes a new presenter depends entirely on the wrapped factory.
   */
  override fun get(): TribuneFeedPresenter = presenterProvider.get()
}
