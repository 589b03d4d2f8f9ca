/*
 * No-argument callback that closes the slip sheet with a null event, asks the presenter to reload
 * the pools and moves the pager to index 1.
 */
package com.ixrora.ui.pools

import kotlinx.android.synthetic.main.activity_pools.*

class PoolsFragmentShowPoolsPlaySuccessDialogClosure(private val fragment: PoolsFragment) : () -> Unit {
    override fun invoke() {
        fragment.onSlipSheetClosed(null)
        fragment.presenter.reloadPools()
        fragment.viewPagerSporToto.setCurrentItem(1)
    }
}
