/*
 * Starts the given intent from the home fragment. Any exception is logged and swallowed, so a
 * failed start does not reach the caller.
 */
package com.ixrora.ui.home

import android.content.Intent
import timber.log.Timber

class HomeFragmentDoCheckAfterDeleteOldAppClosure(private val homeFragment: HomeFragment, private val intent: Intent) : () -> Unit {

    override fun invoke() {
        try {
            homeFragment.startActivity(intent)
        } catch (e: Exception) {
            Timber.i("checkForOldAppMigration() e=$e")
        }
    }
}
