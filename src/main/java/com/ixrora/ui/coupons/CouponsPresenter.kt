/*
 * Handles a coupon load by asking the attached view, if any, to mark the section as selected and
 * then to set up its pager with the section and currentSection.
 */
package com.ixrora.ui.coupons

import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.ui.base.refresh.BaseRefreshPresenter
import com.ixrora.ui.home.HomeNavigationController
import javax.inject.Inject

class CouponsPresenter @Inject constructor(navigationController: HomeNavigationController)
    : BaseRefreshPresenter<CouponsContract.View>(), CouponsContract.Presenter {
    override fun loadCoupons(section: CouponsSectionType, currentSection: Int) {
        view?.selectSection(section)
        view?.setupSectionPager(section, currentSection)
    }
}
