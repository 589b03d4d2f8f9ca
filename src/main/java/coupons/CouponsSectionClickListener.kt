/*
 * Turns a section click into a coupons load: the integer action code picks a CouponsSectionType,
 * and the fragment's presenter loads it with 0 as the second argument.
 */
package coupons

import android.view.View
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.ui.coupons.CouponsFragment

class CouponsSectionClickListener(val couponsFragment: CouponsFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Only codes 0 and 1 are matched explicitly; any other value, negative ones included,
            // falls through to HORSE_RACE.
            0 -> couponsFragment.presenter.loadCoupons(CouponsSectionType.SHORT_TERM,0)
            1 -> couponsFragment.presenter.loadCoupons(CouponsSectionType.SPORTOTO,0)
            else ->couponsFragment.presenter.loadCoupons(CouponsSectionType.HORSE_RACE,0)
        }
    }
}
