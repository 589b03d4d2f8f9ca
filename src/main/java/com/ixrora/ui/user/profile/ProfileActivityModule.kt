/*
 * Provides the profile navigation controller to Dagger, building it from the fragment manager in
 * the graph.
 */
package com.ixrora.ui.user.profile

import androidx.fragment.app.FragmentManager
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController
import dagger.Module
import dagger.Provides

@Module
abstract class ProfileActivityModule {

    @Module
    companion object {
        /**
         * Because it is static, Dagger can call it without an instance of the abstract module.
         */
        @Provides
        @JvmStatic
        fun provideFragmentNavigationController(fragmentManager: FragmentManager): ProfileNavigationController {
            return ProfileNavigationController(fragmentManager)
        }
    }
}
