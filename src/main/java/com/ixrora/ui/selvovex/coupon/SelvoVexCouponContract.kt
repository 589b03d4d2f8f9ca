/*
 * Groups the coupon screen's view and presenter interfaces, which add nothing to the base MVP
 * types.
 */
package com.ixrora.ui.selvovex.coupon

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

class SelvoVexCouponContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View>
}
