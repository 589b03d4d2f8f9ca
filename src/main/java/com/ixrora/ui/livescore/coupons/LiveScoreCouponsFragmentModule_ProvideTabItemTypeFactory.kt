/*
 * Dagger factory for the tab type. Each get obtains the fragment from the instance provider and
 * has the module read its tab type, so the value reflects the fragment at the time of the call.
 */
package com.ixrora.ui.livescore.coupons

import com.ixrora.ui.livescore.model.TabItemType
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider

@DaggerGenerated
class LiveScoreCouponsFragmentModule_ProvideTabItemTypeFactory(
  private val module: LiveScoreCouponsFragmentModule,
  fragmentProvider: InstanceFactory<LiveScoreCouponsFragment>
) : Factory<TabItemType> {
  private val fragmentProvider: Provider<LiveScoreCouponsFragment> = fragmentProvider

  override fun get(): TabItemType {
    val instance = module.provideTabItemType(fragmentProvider.get())
    return instance
  }
}
