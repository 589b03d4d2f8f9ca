/*
 * Click listener that sends action 0 to the fragment's back handling and any other action to the
 * presenter's feed reload.
 */
package com.ixrora.ui.tribune.coupon

import android.view.View

class TribuneCouponClickListener(val fragment: TribuneCouponFragment, val action: Int) :
  View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      0 -> fragment.handleBackPress()
      else -> fragment.presenter.reloadFeeds()
    }
  }
}
