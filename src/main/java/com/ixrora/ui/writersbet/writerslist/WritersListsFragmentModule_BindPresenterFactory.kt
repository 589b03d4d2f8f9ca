/*
 * Dagger factory for the module's presenter binding: each get() asks the presenter provider for a
 * presenter and returns it through bindPresenter, typed as the contract interface.
 */
package com.ixrora.ui.writersbet.writerslist

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST"
)
public class WritersListsFragmentModule_BindPresenterFactory(
  private val module: WritersListsFragmentModule,
  presenterProvider: WritersListsPresenter_Factory
) : Factory<WritersListContract.Presenter> {
  /**
   * The constructor takes the concrete presenter factory, which is cast here to a Provider of the
   * presenter.
   */
  private val presenterProvider: Provider<WritersListsPresenter> = presenterProvider as Provider<WritersListsPresenter>

  public override fun `get`(): WritersListContract.Presenter {
    return module.bindPresenter(presenterProvider.get())
  }
}
