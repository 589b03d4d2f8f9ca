/*
 * Dagger factory that, on each get, pulls a FragmentManager from its provider and hands it to the
 * module's static method, returning a new MainFragmentNavigationController.
 */
package com.ixrora.ui.main

import androidx.fragment.app.FragmentManager
import com.ixrora.ui.main.navigation.MainFragmentNavigationController
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class MainActivityModule_ProvideFragmentNavigationControllerFactory(
    val fragmentManagerProvider: Provider<FragmentManager>
) : Factory<MainFragmentNavigationController> {

    override fun get(): MainFragmentNavigationController {
        val fragmentManager = fragmentManagerProvider.get()
        return MainActivityModule.provideFragmentNavigationController(fragmentManager)
    }

}
