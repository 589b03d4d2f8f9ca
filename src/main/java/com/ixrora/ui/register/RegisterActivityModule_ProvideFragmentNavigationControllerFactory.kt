/*
 * Dagger factory that builds a RegisterFragmentNavigationController around the FragmentManager
 * supplied by its provider.
 */
package com.ixrora.ui.register

import androidx.fragment.app.FragmentManager
import com.ixrora.ui.register.navigation.RegisterFragmentNavigationController
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class RegisterActivityModule_ProvideFragmentNavigationControllerFactory(
  private val fragmentManagerProvider: Provider<FragmentManager>
) : Factory<Any> {
  /**
   * Each get asks the provider again and returns a new controller rather than a shared one.
   */
  override fun get(): Any {
    val instance = fragmentManagerProvider.get()
    return RegisterFragmentNavigationController(instance)
  }
}
