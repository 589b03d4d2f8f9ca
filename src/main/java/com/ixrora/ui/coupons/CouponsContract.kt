/*
 * Pairs the coupons view and presenter: the presenter loads a section together with a sub-tab
 * index, and the view then builds that section's pager and marks the section as selected.
 */
package com.ixrora.ui.coupons

import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.ui.base.refresh.BaseRefreshContract

interface CouponsContract {

    interface View : BaseRefreshContract.View {

        fun setupSectionPager(section: CouponsSectionType, subSelectedIndex: Int)

        fun selectSection(section: CouponsSectionType)
    }

    interface Presenter : BaseRefreshContract.Presenter<View> {

        fun loadCoupons(section: CouponsSectionType, subSelectedIndex: Int)
    }
}
