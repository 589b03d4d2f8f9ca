package com.ixrora.ui.coupons.tab

import android.view.View

/** The coupons tab's buttons: 0 the login button of the session-required state, 1 the empty state's button. */
class CouponsTabClickListener(private val fragment: CouponsTabFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> fragment.presenter.onRefresh()
            else -> fragment.couponsActionListener?.onAction()
        }
    }
}
