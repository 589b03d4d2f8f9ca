/*
 * Dagger Factory that builds a TabNavigationController on each get() call. It takes the activity
 * and DeepLinkHandler from their providers and passes them to the module's provider method, so
 * this class caches no instance.
 */
package com.ixrora.ui.selvovex

import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.navigation.deeplink.DeepLinkHandler
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class SelvoVexActivityModule_ProvideTabNavigationControllerFactory(
  private val activityProvider: Provider<SelvoVexActivity>,
  private val deepLinkHandlerProvider: Provider<DeepLinkHandler>
) : Factory<TabNavigationController> {
  override fun get(): TabNavigationController =
      SelvoVexActivityModule.provideTabNavigationController(activityProvider.get(), deepLinkHandlerProvider.get())
}
