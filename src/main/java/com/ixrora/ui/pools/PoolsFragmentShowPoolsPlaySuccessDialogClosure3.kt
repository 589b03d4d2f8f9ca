/*
 * No-argument callback that asks the fragment's presenter to reload the pools.
 */
package com.ixrora.ui.pools

class PoolsFragmentShowPoolsPlaySuccessDialogClosure3(private val fragment: PoolsFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.reloadPools()
    }
}
