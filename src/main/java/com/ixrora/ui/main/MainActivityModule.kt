package com.ixrora.ui.main

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import com.ixrora.navigation.deeplink.DeepLinkHandler
import com.ixrora.ui.main.navigation.MainFragmentNavigationController
import com.ixrora.ui.main.navigation.MainTabNavigationController
import dagger.Module
import dagger.Provides

@Module
abstract class MainActivityModule {

    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {

        @Provides
        @JvmStatic
        fun provideTabNavigationController(
            activity: MainActivity, deepLinkHandler: DeepLinkHandler
        ) =
            MainTabNavigationController(activity, deepLinkHandler)

        @Provides
        @JvmStatic
        fun provideFragmentNavigationController(fragmentManager: FragmentManager) =
            MainFragmentNavigationController(
                fragmentManager
            )

    }
}
