/*
 * Dagger factory that supplies the occupation picker presenter by handing each get call straight
 * to the presenter's own factory.
 */
package com.ixrora.ui.occupation

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class OccupationPickerFragmentModule_ProvidePresenterFactory(
  val module: OccupationPickerFragmentModule,
  presenterProvider: OccupationPickerPresenter_Factory
) : Factory<OccupationPickerPresenter> {
  /**
   * The concrete presenter factory is stored under the general Provider type.
   */
  val presenterProvider: Provider<OccupationPickerPresenter> = presenterProvider

  override fun `get`(): OccupationPickerPresenter {
    return presenterProvider.get()
  }
}
