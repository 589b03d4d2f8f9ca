/*
 * Handles an empty-state button click: a nonzero action opens pools through loadCoupons, and zero
 * starts login through onViewResumed.
 */
package com.ixrora.ui.coupons.tab.pools

import android.view.View

class PoolsTabClickListener(private val fragment: PoolsTabFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (this.action != 0) {
            this.fragment.presenter.loadCoupons()
        } else {
            this.fragment.presenter.onViewResumed()
        }
    }
}
