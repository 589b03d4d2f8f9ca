/*
 * Dagger factory for the coupons presenter interface. Each get takes a presenter from the injected
 * provider and passes it through the module's provide method. No scoping happens here, so every
 * call asks the provider again.
 */
package com.ixrora.ui.livescore.coupons

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class LiveScoreCouponsFragmentModule_ProvideFragmentPresenterFactory(
  private val module: LiveScoreCouponsFragmentModule,
  presenterProvider: LiveScoreCouponsPresenter_Factory
) : Factory<LiveScoreCouponsContract.Presenter> {
  private val presenterProvider: Provider<LiveScoreCouponsPresenter> = presenterProvider

  override fun get(): LiveScoreCouponsContract.Presenter {
    val instance = module.provideFragmentPresenter(presenterProvider.get())
    return instance
  }
}
