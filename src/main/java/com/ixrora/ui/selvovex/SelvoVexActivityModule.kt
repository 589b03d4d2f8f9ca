/*
 * Dagger module that supplies the activity's two navigation controllers, both built around the
 * injected SelvoVexActivity; only the tab controller also receives the DeepLinkHandler.
 */
package com.ixrora.ui.selvovex

import android.annotation.SuppressLint
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.navigation.deeplink.DeepLinkHandler
import dagger.Module
import dagger.Provides

@Module
abstract class SelvoVexActivityModule {
    /**
     * Providers live in a companion object, so Dagger can call them as static methods on the
     * abstract module.
     */
    @SuppressLint("ModuleCompanionObjects")
    @Module
    companion object {
        @Provides
        fun provideTabNavigationController(activity: SelvoVexActivity, deepLinkHandler: DeepLinkHandler): TabNavigationController {
            return SelvoVexTabNavigationController(activity, deepLinkHandler)
        }

        @Provides
        fun provideFragmentNavigationController(activity: SelvoVexActivity): SelvoVexNavigationController {
            return SelvoVexNavigationController(activity)
        }
    }
}
