package com.ixrora.ui.coupons.tab

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixrora.ui.coupons.tab.pools.PoolsTabFragment

/** Pull-to-refresh listener shared by several lists; [type] picks the list that [target] is. */
class TabRefreshListener(private val target: Any, private val type: Int) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (type) {
            0 -> with(target as CouponsTabFragment) {
                clearItems()
                loadCoupons()
            }
            1 -> with(target as PoolsTabFragment) {
                presenter.onRefresh()
            }
        }
    }
}
