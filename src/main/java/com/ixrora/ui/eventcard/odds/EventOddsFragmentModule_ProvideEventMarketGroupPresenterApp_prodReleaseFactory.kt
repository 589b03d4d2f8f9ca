/*
 * Supplies EventMarketGroupPresenter for EventOddsFragmentModule. It keeps the module but never
 * uses it in get(), and hands creation to EventMarketGroupPresenter_Factory, so each call returns
 * whatever that factory provides.
 */
package com.ixrora.ui.eventcard.odds

import com.ixrora.ui.eventcard.odds.market.EventMarketGroupPresenter
import com.ixrora.ui.eventcard.odds.market.EventMarketGroupPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class `EventOddsFragmentModule_ProvideEventMarketGroupPresenter$App_prodReleaseFactory`(
  val module: EventOddsFragmentModule,
  presenterFactory: EventMarketGroupPresenter_Factory
) : Factory<EventMarketGroupPresenter> {

  val presenterProvider: Provider<EventMarketGroupPresenter> = presenterFactory

  override fun get(): EventMarketGroupPresenter {
    val presenter = presenterProvider.get()
    return presenter
  }
}
