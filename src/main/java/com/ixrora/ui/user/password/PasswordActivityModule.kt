/*
 * Dagger module whose static provider builds a PasswordFragmentNavigationController from the
 * FragmentManager that the graph supplies.
 */
package com.ixrora.ui.user.password

import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

@Module
abstract class PasswordActivityModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideFragmentNavigationController(fragmentManager: FragmentManager): PasswordFragmentNavigationController {
            return PasswordFragmentNavigationController(
                fragmentManager
            )
        }
    }
}
