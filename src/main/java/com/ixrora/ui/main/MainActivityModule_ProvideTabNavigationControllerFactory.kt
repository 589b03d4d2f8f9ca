/*
 * Dagger factory whose get resolves the activity and the deep link handler from their providers on
 * every call. It passes them to the module's static method and returns a newly built
 * MainTabNavigationController each time.
 */
package com.ixrora.ui.main

import com.ixrora.navigation.deeplink.DeepLinkHandler
import com.ixrora.ui.main.navigation.MainTabNavigationController
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class MainActivityModule_ProvideTabNavigationControllerFactory
    (
    val activityProvider: Provider<MainActivity>,
    val deepLinkHandlerProvider: Provider<DeepLinkHandler>
) : Factory<MainTabNavigationController> {
    override fun get(): MainTabNavigationController {
        val activity = activityProvider.get()
        val deepLinkHandler = deepLinkHandlerProvider.get()
        return MainActivityModule.provideTabNavigationController(activity, deepLinkHandler)
    }
}
