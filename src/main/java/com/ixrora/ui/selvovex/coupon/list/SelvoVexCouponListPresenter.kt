/*
 * Loads the logged-in user's coupons for one tab in pages of ten, and fetches a single coupon's
 * details for sharing. onTabSelected requests the first page and reports it through showTabCoupons
 * or the empty state. refresh requests the following page and appends it through showCoupons;
 * currentPage, nextPage and loadingMore decide whether it may do so. loadCoupons resets those
 * counters and runs whenever the session changes. getCoupons is a single use case whose listener
 * is replaced by every request, so the loader that is shown follows whichever call ran last.
 */
package com.ixrora.ui.selvovex.coupon.list

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.selvovex.GetSelvoVexCouponDetails
import com.ixrora.domain.usecase.selvovex.GetSelvoVexCoupons
import com.ixrora.domain.usecase.selvovex.model.CouponsRequest
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponDetailResponse
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponsResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.selvovex.CouponTabItem
import com.ixrora.ui.selvovex.SelvoVexCouponItem
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailMapper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.navigation.Navigator
import java.util.Calendar
import com.ixrora.lifecycle.DispatchConsumer
import javax.inject.Inject

class SelvoVexCouponListPresenter @Inject constructor(
    private val sessionManager: SessionManager,
    private val getCoupons: GetSelvoVexCoupons,
    betSelvoVexManager: BetSelvoVexManager,
    private val resourceRepository: ResourceRepository,
    private val navigator: Navigator,
    private val detailMapper: SelvoVexCouponDetailMapper,
    private val getCouponDetails: GetSelvoVexCouponDetails
) : BaseAbstractPresenter<SelvoVexCouponListContract.View>(),
    SelvoVexCouponListContract.Presenter {

    /**
     * Set by onTabSelected and read by refresh and HorseCouponSubscriber, so a tab must be
     * selected before either of them runs.
     */
    private lateinit var couponTabItem: CouponTabItem
    /**
     * Page number the server reports as next; a further page is requested only when it equals
     * currentPage + 1.
     */
    private var nextPage = 1
    /**
     * The first request asks for page 0 and leaves this at 0; each appended page increments it.
     */
    private var currentPage = 0
    // set once a page returns fewer coupons than requested, so no further pages are fetched
    private var loadingMore = false
    /**
     * Remembered so onTabSelected can show the empty view again without a new request once paging
     * has begun.
     */
    private var emptyState = false

    /**
     * Shows the list's footer loader while a next page loads, instead of the full-screen progress
     * view or the swipe spinner.
     */
    private val loadMoreCouponsListener = object : UseCaseListener {
        override fun onStart() {
            view?.setLoadMoreVisible(true)
        }

        override fun onFinish() {
            view?.setLoadMoreVisible(false)
        }
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    init {
        Calendar.getInstance().timeInMillis
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)

        // Both subscriptions go into compositeDisposable, so they are tied to the view; a session
        // change resets paging through loadCoupons.
        compositeDisposable.addAll(sessionManager.subscribeSessionChanges { loadCoupons() }, sessionManager.subscribeSessionChanges(DispatchConsumer(this, 25)))
    }

    override fun loadCoupons() {
        // Only resets the counters; the caller still has to request a page, as reloadCoupons does
        // through onTabSelected.
        currentPage = 0
        loadingMore = false
        nextPage = 1
    }

    override fun refresh() {
        // Example: after the first load currentPage is 0; if the server returned nextPage 1, page
        // 1 is requested, and on success currentPage becomes 1. A page with fewer than 10 coupons
        // sets loadingMore, and no further page is requested until loadCoupons runs.
        if (!loadingMore && nextPage == currentPage + 1) {
            // The listener has to be set before execute, because every call replaces it on the
            // shared use case.
            getCoupons.listener = loadMoreCouponsListener
            getCoupons.execute(HorseCouponSubscriber(true), GetSelvoVexCoupons.Params(
                CouponsRequest(
                    couponTabItem.status, currentPage + 1, 10,
                    date = Calendar.getInstance().timeInMillis
                )
            ))
        }
    }

    override fun loadMore() {
        // Opens login for a result; the view binds this to its action button.
        val creator = navigator.createLoginNavigation(true)
        creator.startForResult = true
        creator.requestCode = 104
        creator.start()
    }

    override fun onTabSelected(item: CouponTabItem, isRefresh: Boolean) {
        // A logged-out user gets no request, and the view is left as it is.
        if (!sessionManager.isLoggedIn) {
            return
        }

        couponTabItem = item

        // A request is made on refresh or while no further page has been appended; otherwise the
        // stored empty state is shown again.
        if (isRefresh || currentPage == 0) {
            getCoupons.listener = object : UseCaseListener {
                override fun onStart() {
                    if (isRefresh) {
                        view?.setRefreshing(true)
                    } else {
                        view?.setProgressVisible(true)
                    }
                }

                override fun onFinish() {
                    if (isRefresh) {
                        view?.setRefreshing(false)
                    } else {
                        view?.setProgressVisible(false)
                    }
                }
            }
            // Asks for page currentPage with size 10, which is page 0 after loadCoupons.
            getCoupons.execute(HorseCouponSubscriber(false), GetSelvoVexCoupons.Params(
                CouponsRequest(
                    item.status, currentPage, 10,
                    date = Calendar.getInstance().timeInMillis
                )
            ))
        } else {
            view?.setEmptyVisible(emptyState)
        }
    }

    override fun detachView() {
        getCoupons.clear()
        super.detachView()
    }

    override fun onCouponCodeEntered(couponId: String) {
        // An empty id is ignored, and no request is made.
        if (couponId.isEmpty()) {
            return
        }

        getCouponDetails.execute(CouponApiCallback(), GetSelvoVexCouponDetails.Params(couponId))
    }

    /**
     * Handles both the first page (loadMore false) and appended pages (loadMore true).
     */
    inner class HorseCouponSubscriber(private val loadMore: Boolean) : ApiCallback<SelvoVexCouponsResponse> {
        override fun onSuccess(value: SelvoVexCouponsResponse) {
            // Taken from every response and compared with currentPage + 1 by refresh.
            nextPage = value.body.nextPage

            // Each coupon is wrapped with the tab's status and the texts for the awaiting-response
            // state; a null list becomes an empty one.
            val coupons = value.body.coupons?.map { SelvoVexCouponItem(it, couponTabItem.status,
                resourceRepository.getText("title_tjk_coupons_waiting_response"),
                resourceRepository.getText("description_tjk_coupons_waiting_response"))} ?: listOf()

            if (loadMore) {
                currentPage++
                loadingMore = value.body.coupons.isNullOrEmpty() || value.body.coupons!!.size < 10
                view?.showCoupons(coupons)
            } else {
                // For the first page, a missing or empty list switches to the empty view and is
                // remembered in emptyState.
                emptyState = value.body.coupons.isNullOrEmpty()
                if (value.body.coupons.hasItems()) {
                    view?.showTabCoupons(value.body.totalCount ?: 0, coupons)
                } else {
                    view?.setEmptyVisible(true)
                }
            }
        }

        override fun onError(error: ApiError) {
            // A failed next page leaves the list as it is; only a failed first page shows the
            // empty view.
            if (!loadMore) {
                emptyState = true
                view?.setEmptyVisible(true)
            }
        }
    }

    inner class CouponApiCallback : ApiCallback<SelvoVexCouponDetailResponse> {

        override fun onSuccess(value: SelvoVexCouponDetailResponse) {
            // The details are mapped into display items before the view builds its share dialog.
            view?.showCouponDetail(value, detailMapper.buildItems(value, false))
        }

        override fun onError(error: ApiError) {
        }
    }
}
