/*
 * Defines the MVP contract for the review profile screen. The presenter loads reviews by a filter
 * key and handles coupon picks, and the view renders the rows, progress and errors.
 */
package com.ixrora.ui.selvovex.reviews.profile

import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.reviews.page.SelvoVexReviewItem

interface SelvoVexReviewProfileContract {

    interface View : BaseView {
        /**
         * showEmpty sets whether the empty layout is shown next to the list.
         */
        fun showReviews(reviews: ArrayList<SelvoVexReviewItem>, showEmpty: Boolean)

        fun showProgress(isLoading: Boolean)

        fun showError(error: ApiError)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * filterKey selects which reviews the presenter loads.
         */
        fun loadReviews(filterKey: String)

        fun onCouponSelected(coupon: Coupon)
    }

}
