/*
 * Runs the pools coupons tab: it loads coupon pages per status filter, pages further results,
 * shows coupon detail and winnings, and cancels coupons, reporting each outcome to the attached
 * view. Just before execute, each use case is given a UseCaseListener that decides whether the
 * full loading view, the load-more footer or a progress dialog shows while it runs. Paging state
 * lives in pageIndex, totalPages and reachedEnd; onStatusSelected and onRefresh reset it, and
 * SelbeToSubscriber advances it. A session subscription made in loadCouponsForTab starts the first
 * list load once the user is logged in.
 */
package com.ixrora.ui.coupons.tab.pools

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.ProgressDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.pools.CancelPools
import com.ixrora.domain.usecase.pools.GetSelbeToDetail
import com.ixrora.domain.usecase.pools.GetPoolsCoupons
import com.ixrora.domain.usecase.pools.GetPoolsWinningCouponDetail
import com.ixrora.domain.usecase.pools.model.PoolsCouponsRequestParams
import com.ixrora.domain.usecase.pools.model.PoolsCouponsResponse
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelRequest
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelResponse
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped
import com.ixrora.domain.usecase.pools.model.winningdetail.PoolsEarningResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.pools.coupons.model.ButtonType
import com.ixrora.ui.pools.mapper.PoolsMapper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.navigation.Navigator
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class PoolsTabPresenter @Inject constructor(val getPoolsCoupons: GetPoolsCoupons, val getSelbeToDetail: GetSelbeToDetail, val getPoolsWinningCouponDetail: GetPoolsWinningCouponDetail, val cancelPools: CancelPools, val resourceRepository: ResourceRepository, val alertDialogFactory: AlertDialogFactory, val sessionManager: SessionManager, val mapper: PoolsMapper, val navigator: Navigator, val progressDialogFactory: ProgressDialogFactory, val homeNavigationController: HomeNavigationController) : BaseAbstractPresenter<PoolsTabContract.View>(), PoolsTabContract.Presenter {
    /**
     * Zero-based index of the last page loaded; onLoadMore asks for pageIndex + 1, and only a
     * successful load-more response advances it.
     */
    val pageIndex: AtomicReference<Int> = AtomicReference(0)
    /**
     * Set once a load-more page comes back short, which blocks onLoadMore until the next reset.
     */
    val reachedEnd: AtomicBoolean = AtomicBoolean(false)
    /**
     * Page count from the last response that had a body; starting at 1 makes an unloaded list
     * count as one page.
     */
    var totalPages: Int = 1

    private val loadMoreListener: UseCaseListener

    private val progressListener: UseCaseListener

    /**
     * Checked and set by LoginStateConsumer, which reloads only when a logged-in event arrives
     * while this is still false.
     */
    var loggedIn: Boolean = false
    /**
     * Filter last chosen in onStatusSelected; onLoadMore and onRefresh reuse it.
     */
    var filterType: Int = 0

    init {
        // Used for first-page, detail and winnings loads: shows the full loading view on start and
        // hides both it and the pull-to-refresh indicator on finish.
        this.progressListener = object : UseCaseListener {
            override fun onStart() {
                val view = this@PoolsTabPresenter.view
                view?.showLoading()
            }

            override fun onFinish() {
                val view = this@PoolsTabPresenter.view
                view?.hideLoading()
                view?.hideRefreshing()
            }
        }

        // Used only by onLoadMore, so paging shows a footer indicator instead of the full loading
        // view.
        this.loadMoreListener = object : UseCaseListener {
            override fun onStart() {
                val view = this@PoolsTabPresenter.view
                view?.setLoadMoreVisible(true)
            }

            override fun onFinish() {
                val view = this@PoolsTabPresenter.view
                view?.setLoadMoreVisible(false)
            }
        }
    }

    companion object

    private fun handleApiError(error: ApiError, filterIndex: Int, message: String?) {
        val errorMessage = error.message
        val code = error.code
        // Code 4005 gets a BET button, 4001 a LOGIN button, and any other code an empty state with
        // no button.
        val buttonType = if (code == 4005) ButtonType.BET else if (code == 4001) ButtonType.LOGIN else null
        val mView = this.view
        mView?.showEmptyState(errorMessage, buttonType, filterIndex)
    }

    override fun loadCoupons() {
        homeNavigationController.openPools()
    }

    override fun loadCouponDetail(couponId: String) {
        // The listener is a field on the use case, so it must be set before execute for this call
        // to drive the right indicator.
        getSelbeToDetail.listener = this.progressListener
        getSelbeToDetail.execute(SelbeToDetailSubscriber(), couponId)
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads page 0 of the current filter; progressListener's onFinish then
        // hides the refresh indicator.
        this.totalPages = 1
        this.pageIndex.set(0)
        this.reachedEnd.set(false)
        this.onStatusSelected(this.filterType)
    }

    override fun confirmCancel(poolsCancelRequest: PoolsCancelRequest) {
        // A progress dialog, not the tab's loading view, covers the cancel request.
        this.cancelPools.listener = ProgressDialogListener()
        this.cancelPools.execute(SelbeToCancelSubscriber(), poolsCancelRequest)
    }

    override fun loadCouponsForTab(index: Int) {
        // Subscribes only while the disposable container is empty, so later calls keep the first
        // subscription and the index it was built with; that consumer loads the tab once logged
        // in.
        if (this.compositeDisposable.size() == 0) {
            this.compositeDisposable.add(this.sessionManager.subscribeSessionChanges(LoginStateConsumer(this, index)))
        }
    }

    override fun onLoadMore() {
        // With totalPages 3: at pageIndex 0 page 1 is requested, at pageIndex 1 page 2 is
        // requested, and at pageIndex 2 the check 3 != 3 fails, so nothing is sent.
        if (!this.reachedEnd.get() && this.totalPages != this.pageIndex.get() + 1) {
            val status: String
            val filterIndex = this.filterType
            // Same index-to-status mapping as onStatusSelected, so the two must change together;
            // an index outside 0 to 3 sends an empty status.
            when (filterIndex) {
                0 -> status = "PLAYED"
                1 -> status = "WON"
                2 -> status = "LOST"
                3 -> status = "SAVED"
                else -> status = String.emptyString()
            }
            this.getPoolsCoupons.listener = this.loadMoreListener
            // loadMore true makes the subscriber append results and advance pageIndex instead of
            // replacing the list.
            this.getPoolsCoupons.execute(SelbeToSubscriber(filterIndex, true), PoolsCouponsRequestParams(status, this.pageIndex.get() + 1))
        }
    }

    override fun cancelCoupon(poolsCancelRequest: PoolsCancelRequest) {
        // This only asks the view for a confirmation dialog; the request itself runs in
        // confirmCancel.
        val view = this.view
        view?.showCancelCouponDetailDialog(poolsCancelRequest)
    }

    override fun loadCancelInfo(couponId: String) {
        this.getPoolsWinningCouponDetail.listener = this.progressListener
        this.getPoolsWinningCouponDetail.execute(SelbeToWinningSubscriber(), couponId)
    }

    override fun detachView() {
        super.detachView()
        // Disposing the container also ends the session subscription added by loadCouponsForTab.
        this.compositeDisposable.dispose()
    }

    override fun onStatusSelected(index: Int) {
        this.filterType = index
        this.totalPages = 1
        this.pageIndex.set(0)
        this.reachedEnd.set(false)
        // Paging is reset before the login check, so even a logged-out selection clears it; the
        // logged-out prompt always uses filter index 0, not the chosen index.
        if (this.sessionManager.isLoggedIn) {
            val status: String
            when (index) {
                0 -> status = "PLAYED"
                1 -> status = "WON"
                2 -> status = "LOST"
                3 -> status = "SAVED"
                else -> status = String.emptyString()
            }
            this.getPoolsCoupons.listener = this.progressListener
            // Always page 0 with loadMore false, so the result replaces the list or shows an empty
            // state.
            this.getPoolsCoupons.execute(SelbeToSubscriber(index, false), PoolsCouponsRequestParams(status, 0))
            return
        }
        val view = this.view
        view?.showEmptyState(this.resourceRepository.getString("pools_coupon_details_auth_error"), ButtonType.LOGIN, 0)
    }

    override fun onViewResumed() {
        // Starts the login navigation flow; PoolsTabClickListener calls this when its action is 0.
        this.navigator.createLoginNavigation().start()
    }

    inner class SelbeToCancelSubscriber : ApiCallback<PoolsCancelResponse> {
        override fun onError(apiError: ApiError) {
            this@PoolsTabPresenter.alertDialogFactory.showCloseDeleteDialog(this@PoolsTabPresenter.resourceRepository.getString(R.string.error_title), this@PoolsTabPresenter.resourceRepository.getErrorMessage(apiError))
        }

        override fun onSuccess(response: PoolsCancelResponse) {
            val poolsCancelResponse = response
            // Success counts only if the first returned coupon is flagged cancelled; an empty
            // coupon list or a false flag becomes an ApiError with code 4013 and goes to onError's
            // error dialog.
            if (poolsCancelResponse.coupons.firstOrNull()?.isCancelled == true) {
                val view = this@PoolsTabPresenter.view
                view?.showCancelResult(poolsCancelResponse)
                // Reloads filter 0, the PLAYED status, so the list reflects the cancellation.
                this@PoolsTabPresenter.onStatusSelected(0)
            } else {
                onError(ApiError.ResponseErrorNew(4013, "sportoto-coupon-api", "", null))
            }
        }
    }

    inner class SelbeToDetailSubscriber : ApiCallback<SelbeToDetailResponseWrapped> {
        override fun onError(apiError: ApiError) {
            this@PoolsTabPresenter.alertDialogFactory.showCloseDeleteDialog(this@PoolsTabPresenter.resourceRepository.getString(R.string.error_title), this@PoolsTabPresenter.resourceRepository.getErrorMessage(apiError))
        }

        override fun onSuccess(response: SelbeToDetailResponseWrapped) {
            val view = this@PoolsTabPresenter.view
            view?.showCouponDetail(response.selbeToDetailResponse)
        }
    }

    /**
     * filterIndex is captured per request, so the view is told which tab a result belongs to even
     * if filterType has changed since.
     */
    inner class SelbeToSubscriber(private val filterIndex: Int, private val loadMore: Boolean) : ApiCallback<PoolsCouponsResponse> {

        override fun onError(apiError: ApiError) {
            // Load-more failures are dropped and leave the current list in place; only first-page
            // failures replace it with an error empty state.
            if (!this.loadMore) {
                handleApiError(apiError, this.filterIndex, apiError.message)
            }
        }

        override fun onSuccess(response: PoolsCouponsResponse) {
            val body = response.body
            // When the body is null, totalPages keeps its previous value.
            if (body != null) {
                val totalPages = body.totalPages
                val presenter = this@PoolsTabPresenter
                presenter.totalPages = totalPages
            }
            val selbeToResponse = body?.sporTotoCouponResponses
            val list = PoolsMapper.toCouponItems(selbeToResponse)
            if (this.loadMore) {
                // pageIndex moves only on success, so a failed page is requested again on the next
                // onLoadMore.
                this@PoolsTabPresenter.pageIndex.set(this@PoolsTabPresenter.pageIndex.get() + 1)
                // A page with fewer than 10 coupons is the last one
                this@PoolsTabPresenter.reachedEnd.set(list.isEmpty() || list.size < 10)
                val view = this@PoolsTabPresenter.view
                view?.updateCoupons(list)
                return
            }
            // First-page results replace the list; an empty result shows the empty-filter message
            // with a BET button for this filter.
            if (list.hasItems()) {
                val view2 = this@PoolsTabPresenter.view
                view2?.showCoupons(list, this.filterIndex)
            } else {
                val view3 = this@PoolsTabPresenter.view
                view3?.showEmptyState(this@PoolsTabPresenter.resourceRepository.getString(R.string.pools_filter_empty_message), ButtonType.BET, this.filterIndex)
            }
        }
    }

    inner class SelbeToWinningSubscriber : ApiCallback<PoolsEarningResponse> {
        override fun onError(apiError: ApiError) {
            // Winnings errors use the same empty-state path as list errors, always at filter index
            // 0.
            handleApiError(apiError, 0, null)
        }

        override fun onSuccess(response: PoolsEarningResponse) {
            val detailResponse = response.toWinningCouponDetailResponse()
            val view = this@PoolsTabPresenter.view
            // The mapper's HTML summary of the winnings is shown through the view's
            // showErrorMessage.
            view?.showErrorMessage(PoolsMapper.buildWinningDetailHtml(detailResponse))
        }
    }

    inner class ProgressDialogListener : UseCaseListener {
        /**
         * String resource used as the title of the progress dialog shown while a cancel request
         * runs.
         */
        private val titleResId: Int = R.string.pools_cancel_dialog_title

        override fun onStart() {
            this@PoolsTabPresenter.progressDialogFactory.showProgress(this.titleResId)
        }

        override fun onFinish() {
            this@PoolsTabPresenter.progressDialogFactory.dismissProgress()
        }
    }
}
