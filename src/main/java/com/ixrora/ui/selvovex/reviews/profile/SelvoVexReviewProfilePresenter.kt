/*
 * Loads a reviewer's profile by slug and plays a coupon the signed-in user picks from it.
 * loadReviews runs the author-details use case with a listener that turns the view's progress
 * indicator on and off. ReviewerApiCallback maps the response body into view items, shows them and
 * records an analytics event. onCouponSelected sends a signed-out user to login instead. Otherwise
 * it fetches the coupon's public details, and CouponApiCallback either passes the returned coupon
 * to the play helper or shows an error dialog. View calls use a safe call, so callbacks that
 * arrive after the view is detached do nothing.
 */
package com.ixrora.ui.selvovex.reviews.profile

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.selvovex.GetAuthorDetails
import com.ixrora.domain.usecase.selvovex.GetPublicCouponDetails
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponDetailResponse
import com.ixrora.domain.usecase.selvovex.model.SelvoVexReviewerResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.selvovex.SelvoVexDialogFactory
import com.ixrora.ui.selvovex.betslip.SelvoVexCouponPlayHelper
import com.ixrora.ui.selvovex.reviews.ReviewerItemMapper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.navigation.NavigationCreator
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class SelvoVexReviewProfilePresenter @Inject constructor(
    private val getAuthorDetails: GetAuthorDetails, private val analyticsManager: AnalyticsManager,
    private val selvoVexCouponPlayHelper: SelvoVexCouponPlayHelper,
    private val getPublicCouponDetails: GetPublicCouponDetails,
    private val selvoVexDialogFactory: SelvoVexDialogFactory,
    private val resourceRepository: ResourceRepository, private val navigator: Navigator,
    private val sessionManager: SessionManager,
    private val mapper: ReviewerItemMapper
) : BaseAbstractPresenter<SelvoVexReviewProfileContract.View>(), SelvoVexReviewProfileContract.Presenter {

    override fun loadReviews(slug: String) {
        // The listener is set before execute so onStart can show progress for this request; the
        // coupon-details use case gets no such listener in this class.
        getAuthorDetails.listener = useCaseListener
        getAuthorDetails.execute(ReviewerApiCallback(), params = GetAuthorDetails.Params(slug))
    }

    override fun onCouponSelected(coupon: Coupon) {
        if (!sessionManager.isLoggedIn) {
            // Not logged in: open the login flow and come back with request code 118
            val creator: NavigationCreator = navigator.createLoginNavigation(true)
            creator.startForResult = true
            creator.requestCode = 118
            creator.start()
            return
        }

        // The fetch goes by couponId, and what gets played is the coupon from the response, not
        // the object passed in here.
        getPublicCouponDetails.execute(CouponApiCallback(), params = GetPublicCouponDetails.Params(coupon.couponId))
    }

    private val useCaseListener = object : UseCaseListener {

        override fun onStart() {
            view?.showProgress(true)
        }

        override fun onFinish() {
            view?.showProgress(false)
        }
    }

    inner class CouponApiCallback: ApiCallback<SelvoVexCouponDetailResponse> {
        override fun onSuccess(response: SelvoVexCouponDetailResponse) {
            selvoVexCouponPlayHelper.playCoupon(response.body.coupon)
        }

        override fun onError(error: ApiError) {
            // The title is a fixed add-to-betslip warning and the body text comes from the error
            // through ResourceRepository.
            selvoVexDialogFactory.showErrorMessageDialog(
                resourceRepository.getString(R.string.title_authors_coupon_add_to_betslip_warning),
                resourceRepository.getErrorMessage(error)
            )
        }

    }

    inner class ReviewerApiCallback : ApiCallback<SelvoVexReviewerResponse> {

        override fun onSuccess(response: SelvoVexReviewerResponse) {
            val items = mapper.mapToViewItems(response.body)
            // The second argument flags an empty profile. It is true when comments is null or has
            // no entries, so the view can show an empty state while still getting the mapped
            // items.
            view?.showReviews(items, response.body.comments.isNullOrEmpty())


            // Null comments count as 0, so a response with no comment list tracks commentCount 0;
            // a missing author falls back through orEmpty.
            val commentCount = response.body.comments?.size ?: 0
            trackAnalytics(commentCount, response.body.author?.name.orEmpty())

        }

        override fun onError(error: ApiError) {
            view?.showError(error)
        }

        private fun trackAnalytics(commentCount: Int, authorName: String) {
            val event = AnalyticEvents.SelvoVex.ReviewerProfile(commentCount, authorName)
            analyticsManager.trackEvent(event)
        }

    }

}
