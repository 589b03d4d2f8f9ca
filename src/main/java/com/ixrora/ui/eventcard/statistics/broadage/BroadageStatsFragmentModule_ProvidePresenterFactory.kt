/*
 * Dagger factory that produces the statistics presenter by passing the injected
 * BroadageStatsPresenter through the module's provider method.
 */
package com.ixrora.ui.eventcard.statistics.broadage

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
class BroadageStatsFragmentModule_ProvidePresenterFactory(
  val module: BroadageStatsFragmentModule,
  presenterProvider: Provider<BroadageStatsPresenter>
) : Factory<BroadageStatsContract.Presenter> {
  private val presenterProvider: Provider<BroadageStatsPresenter>

  override fun get(): BroadageStatsContract.Presenter {
    // Each call asks the provider for a presenter and throws NullPointerException if the module
    // returns null.
    val instance = module.providePresenter(presenterProvider.get())
    return instance
        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
  }

  init {
    this.presenterProvider = presenterProvider
  }
}
