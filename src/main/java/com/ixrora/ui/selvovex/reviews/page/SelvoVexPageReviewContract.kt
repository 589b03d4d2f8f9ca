/*
 * Declares the review page's view and presenter: the view shows reviewer comments, while the
 * presenter picks them by tab key and adds coupons to the betslip.
 */
package com.ixrora.ui.selvovex.reviews.page

import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.ReviewerComment
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface SelvoVexPageReviewContract {
    interface View : BaseView {
        fun showReviews(reviews: List<ReviewerComment>)
    }

    interface Presenter : BasePresenter<View> {
        fun showReviewsByTab(key: String)
        fun addCouponToBetslip(coupon: Coupon)
    }
}
