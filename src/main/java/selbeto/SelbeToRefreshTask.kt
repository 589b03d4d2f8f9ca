/*
 * Runnable that dismisses the SelbeTo dialog fragment when run, whatever the action code.
 */
package selbeto

import com.ixrora.ui.coupons.poolscoupondetail.SelbeToDialogFragment

class SelbeToRefreshTask(val couponDialogFragment: SelbeToDialogFragment, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> couponDialogFragment.dismiss()
            else -> couponDialogFragment.dismiss()
        }
    }
}
