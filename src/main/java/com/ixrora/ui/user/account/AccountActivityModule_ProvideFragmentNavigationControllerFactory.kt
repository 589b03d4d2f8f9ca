/*
 * Creates an AccountNavigationController on every get() call. It takes a FragmentManager from its
 * provider and passes it to the module's provider method. Nothing is cached here, so each call
 * builds a new controller.
 */
package com.ixrora.ui.user.account

import androidx.fragment.app.FragmentManager
import com.ixrora.ui.user.account.navigation.AccountNavigationController
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class AccountActivityModule_ProvideFragmentNavigationControllerFactory(
    val fragmentManagerProvider: Provider<FragmentManager>
) : Factory<AccountNavigationController> {

    override fun get(): AccountNavigationController {
        return AccountActivityModule.provideFragmentNavigationController(fragmentManagerProvider.get())
    }
}
