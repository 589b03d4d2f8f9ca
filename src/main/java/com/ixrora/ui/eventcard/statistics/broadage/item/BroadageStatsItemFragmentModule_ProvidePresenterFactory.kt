/*
 * Dagger factory that yields the page presenter by passing the injected BroadageStatsItemPresenter
 * through the module's provider method.
 */
package com.ixrora.ui.eventcard.statistics.broadage.item

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
class BroadageStatsItemFragmentModule_ProvidePresenterFactory(
  val module: BroadageStatsItemFragmentModule,
  presenterProvider: Provider<BroadageStatsItemPresenter>
) : Factory<BroadageStatsItemContract.Presenter> {
  private val presenterProvider: Provider<BroadageStatsItemPresenter>

  override fun get(): BroadageStatsItemContract.Presenter {
    // Every call does a new provider lookup, and a null result from the module raises
    // NullPointerException.
    val instance = module.providePresenter(presenterProvider.get())
    return instance
        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
  }

  init {
    this.presenterProvider = presenterProvider
  }
}
