/*
 * Dagger factory: each get call takes a FragmentManager from its provider and passes it to the
 * module's static provider. Every call therefore returns a newly built navigation controller.
 */
package com.ixrora.ui.user.password

import androidx.fragment.app.FragmentManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class PasswordActivityModule_ProvideFragmentNavigationControllerFactory(
    val fragmentManagerProvider: Provider<FragmentManager>
) : Factory<PasswordFragmentNavigationController> {
    override fun get(): PasswordFragmentNavigationController {

        val result = PasswordActivityModule.provideFragmentNavigationController(
            fragmentManagerProvider.get()
        )

        return result
    }
}
