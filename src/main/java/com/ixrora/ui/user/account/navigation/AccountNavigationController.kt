/*
 * Shows account-section screens inside frameLayoutContainerAccount through the injected
 * FragmentManager; each showAddAccount call creates a fresh AddAccountFragment and hands it to the
 * inherited showFragment.
 */
package com.ixrora.ui.user.account.navigation

import androidx.fragment.app.FragmentManager

import com.ixrora.app.R
import com.ixrora.ui.user.account.addaccount.AddAccountFragment
import com.ixrora.util.FragmentNavigationController

import javax.inject.Inject

class AccountNavigationController @Inject constructor(fragmentManger: FragmentManager) : FragmentNavigationController(fragmentManger, R.id.frameLayoutContainerAccount) {

    fun showAddAccount() {
        showFragment(AddAccountFragment(), true)
    }
}
