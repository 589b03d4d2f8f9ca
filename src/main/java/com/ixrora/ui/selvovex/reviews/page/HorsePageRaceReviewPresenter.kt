/*
 * Drives a single review page. It shows the reviews that the shared data helper returns for a tab
 * key. It also adds an author's coupon to the betslip. Adding needs a logged-in session: the full
 * coupon is fetched by its id and handed to the play helper, and a failure shows an error dialog.
 */
package com.ixrora.ui.selvovex.reviews.page

import com.ixrora.app.R
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.selvovex.GetPublicCouponDetails
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponDetailResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.selvovex.SelvoVexDialogFactory
import com.ixrora.ui.selvovex.betslip.SelvoVexCouponPlayHelper
import com.ixrora.ui.selvovex.reviews.SelvoVexReviewDataHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class HorsePageRaceReviewPresenter @Inject constructor(
        private val selvoVexReviewDataHelper: SelvoVexReviewDataHelper,
        private val selvoVexCouponPlayHelper: SelvoVexCouponPlayHelper,
        private val getPublicCouponDetails: GetPublicCouponDetails,
        private val selvoVexDialogFactory: SelvoVexDialogFactory,
        private val resourceRepository: ResourceRepository,
        private val navigator: Navigator,
        private val sessionManager: SessionManager
) : BaseAbstractPresenter<SelvoVexPageReviewContract.View>(), SelvoVexPageReviewContract.Presenter {

    override fun addCouponToBetslip(coupon: Coupon) {
        // Logged-out users get a login screen started for a result with request code 118, and no
        // coupon request is made on that path.
        if (sessionManager.isLoggedIn) {
            getPublicCouponDetails.execute(CouponApiCallback(), GetPublicCouponDetails.Params(coupon.couponId))
        } else {
            navigator.createLoginNavigation()
                    .also { it.startForResult = true }
                    .also { it.requestCode = 118 }
                    .start()
        }
    }

    override fun showReviewsByTab(key: String) {
        // Filtering by key happens in the data helper; this only forwards its result to the view.
        view?.showReviews(selvoVexReviewDataHelper.getReviews(key))
    }

    private inner class CouponApiCallback : ApiCallback<SelvoVexCouponDetailResponse> {
        override fun onSuccess(response: SelvoVexCouponDetailResponse) {
            // The coupon from the detail response, not the one that was tapped, is what gets
            // played.
            response.body.coupon.also { couponDetail ->
                selvoVexCouponPlayHelper.playCoupon(couponDetail)
            }
        }

        override fun onError(error: ApiError) {
            // The dialog pairs a fixed title resource with a message built from the API error.
            selvoVexDialogFactory.showErrorMessageDialog(
                    resourceRepository.getString(R.string.title_authors_coupon_add_to_betslip_warning),
                    message = resourceRepository.getErrorMessage(error))
        }
    }
}
