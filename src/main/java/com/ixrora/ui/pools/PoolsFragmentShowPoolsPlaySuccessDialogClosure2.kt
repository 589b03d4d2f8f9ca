/*
 * No-argument callback that only calls the fragment's handleBackPress.
 */
package com.ixrora.ui.pools

class PoolsFragmentShowPoolsPlaySuccessDialogClosure2(private val fragment: PoolsFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleBackPress()
    }
}
