/*
 * Sets up injection for the account activity. It binds AccountActivityPresenter as its contract
 * presenter and builds a navigation controller around the supplied FragmentManager.
 */
package com.ixrora.ui.user.account

import androidx.fragment.app.FragmentManager
import com.ixrora.ui.user.account.navigation.AccountNavigationController
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AccountActivityModule {

    @Binds
    abstract fun providePresenter(presenter: AccountActivityPresenter): AccountActivityContract.Presenter

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideFragmentNavigationController(fragmentManager: FragmentManager): AccountNavigationController {
            return AccountNavigationController(fragmentManager)
        }
    }
}
