/*
 * Dagger factory that builds a profile navigation controller by delegating to the module's
 * provider method.
 */
package com.ixrora.ui.user.profile

import androidx.fragment.app.FragmentManager
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class ProfileActivityModule_ProvideFragmentNavigationControllerFactory(
  val fragmentManagerProvider: Provider<FragmentManager>
) : Factory<ProfileNavigationController> {
  /**
   * Each call reads the current fragment manager from the provider and creates a new controller,
   * and this class keeps no cached instance.
   */
  override fun get(): ProfileNavigationController =
      ProfileActivityModule.Companion.provideFragmentNavigationController(fragmentManagerProvider.get())
}
