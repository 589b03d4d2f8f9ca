package com.ixrora.ui.selvovex

import android.annotation.SuppressLint
import com.ixrora.navigation.deeplink.DeepLinkHandler
import dagger.Module
import dagger.Provides

@Module
abstract class SelvoVexActivityModule {
    @SuppressLint("ModuleCompanionObjects")
    @Module
    companion object {
        @Provides
        fun provideTabNavigationController(activity: SelvoVexActivity, deepLinkHandler: DeepLinkHandler): SelvoVexNavigationController {
            return SelvoVexTabNavigationController(activity, deepLinkHandler)
        }
    }
}
