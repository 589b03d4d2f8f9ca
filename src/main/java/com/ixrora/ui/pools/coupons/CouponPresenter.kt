/*
 * Drives the pools coupon screen by running the list, detail, winning-detail and cancel use cases,
 * with one inner callback class per request turning results into view calls. The list is paged
 * through shared state: onItemClick (and loadPage) resets tabIndex, nextPage, pageCounter and
 * isLoading and requests page 0. After that, each onStart call requests the following page while
 * more remain. attachView adds a session subscription that detachView clears together with the
 * list use case.
 */
package com.ixrora.ui.pools.coupons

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
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.main.ErrorLoggingConsumer
import com.ixrora.ui.pools.coupons.model.ButtonType
import com.ixrora.ui.pools.mapper.PoolsMapper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.navigation.Navigator
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class CouponPresenter @Inject constructor(getPoolsCoupons: GetPoolsCoupons, getSelbeToDetail: GetSelbeToDetail, getPoolsWinningCouponDetail: GetPoolsWinningCouponDetail, cancelPools: CancelPools, resourceRepository: ResourceRepository, alertDialogFactory: AlertDialogFactory, private val sessionManager: SessionManager, mapper: PoolsMapper, navigator: Navigator, progressDialogFactory: ProgressDialogFactory) : BaseAbstractPresenter<CouponContract.View>(), CouponContract.Presenter {
    private val poolsCouponsUseCase: GetPoolsCoupons
    /**
     * Used only for load-more requests, so they show the load-more indicator rather than the full
     * progress view.
     */
    private val loadMoreListener: UseCaseListener
    /**
     * Holds the last totalPages from a list response. It starts at 1 so that, with pageCounter at
     * 0, onStart requests nothing until the first page has answered (1 == 0 + 1).
     */
    private var nextPage = 1

    /**
     * Callback for one list request: isLoadMore chooses between appending through showCouponItems
     * and replacing the tab through showSelections, and tabName is used only for a first page.
     */
    private inner class SelbeToSubscriber internal constructor(private val tabName: String, private val isLoadMore: Boolean) : ApiCallback<PoolsCouponsResponse> {

        override fun onSuccess(response: PoolsCouponsResponse) {
            val body = response.body
            if (body != null) {
                // Every response with a body, first page or load-more, overwrites nextPage; a null
                // body leaves the earlier value in place.
                nextPage = body.totalPages
            }
            val coupons = if (body != null) body.sporTotoCouponResponses else null
            val selbeToItems = PoolsMapper.toCouponItems(coupons)
            // On a load-more result, a page of, for example, 7 items sets isLoading to true, after
            // which onStart requests nothing until onItemClick resets it.
            if (isLoadMore) {
                // Only a successful load-more advances the counter; a failed one leaves it
                // unchanged, so the next onStart asks for the same page again.
                pageCounter.set(pageCounter.get() + 1)
                // a short page means no further pages are requested
                isLoading.set(selbeToItems.isEmpty() || selbeToItems.size < 10)
                view?.showCouponItems(selbeToItems)
            } else {
                selbeToItems.isEmpty()
                // An empty first page is shown as a BET action button with the empty-filter
                // message and an empty tab name.
                if (selbeToItems.hasItems()) {
                    view?.showSelections(tabName, selbeToItems)
                } else {
                    view?.showActionButton(resourceRepository.getString(R.string.pools_filter_empty_message), ButtonType.BET, String.emptyString())
                }
            }
        }

        /**
         * Load-more failures are not shown; only a first-page failure replaces the content with an
         * action button.
         */
        override fun onError(error: ApiError) {
            if (!isLoadMore) {
                showCouponError(error, tabName, error.message)
            }
        }
    }

    /**
     * Shows the error message as the view's action button under tabName. For example, code 4005
     * gives BET, and any code other than 4001 or 4005 gives a null type; title is not read.
     */
    private fun showCouponError(error: ApiError, tabName: String, title: String?) {
        val errorText: String = error.message
        val type: ButtonType?
        // the error code decides which action button is offered
        when (error.code) {
            4001 -> type = ButtonType.LOGIN
            4005 -> type = ButtonType.BET
            else -> type = null
        }
        view?.showActionButton(errorText, type, tabName)
    }

    private inner class SelbeToDetailSubscriber internal constructor() : ApiCallback<SelbeToDetailResponseWrapped> {

        override fun onSuccess(response: SelbeToDetailResponseWrapped) {
            view?.showCouponDetail(response.selbeToDetailResponse)
        }

        override fun onError(error: ApiError) {
            alertDialogs.showCloseDeleteDialog(resourceRepository.getString(R.string.error_title), resourceRepository.getErrorMessage(error))
        }
    }

    private inner class SelbeToWinningSubscriber internal constructor() : ApiCallback<PoolsEarningResponse> {

        override fun onSuccess(response: PoolsEarningResponse) {
            // The earnings response is converted and rendered to HTML by PoolsMapper, and that
            // HTML goes to showMessage.
            val winningResponse = response.toWinningCouponDetailResponse()
            view?.showMessage(PoolsMapper.buildWinningDetailHtml(winningResponse))
        }

        override fun onError(error: ApiError) {
            showCouponError(error, String.emptyString(), null)
        }
    }

    private inner class SelbeToCancelSubscriber internal constructor() : ApiCallback<PoolsCancelResponse> {

        override fun onSuccess(response: PoolsCancelResponse) {
            // Success needs the first returned coupon to be marked cancelled; an empty coupon list
            // or a false or null flag is treated as failure.
            if (response.coupons.firstOrNull()?.isCancelled == true) {
                view?.showCancelResult(response)
                view?.hideRefresh()
            } else {
                // The failure is built locally and sent through onError, so it ends in the same
                // error dialog as a request error.
                onError(ApiError.ResponseErrorNew(4013, "sportoto-coupon-api", "", null))
            }
        }

        override fun onError(error: ApiError) {
            alertDialogs.showCloseDeleteDialog(resourceRepository.getString(R.string.error_title), resourceRepository.getErrorMessage(error))
        }
    }

    /**
     * cancelCoupon creates a new instance of this listener for each request, showing a progress
     * dialog titled with pools_cancel_dialog_title.
     */
    private inner class ProgressDialogListener : UseCaseListener {
        private val titleRes = R.string.pools_cancel_dialog_title

        override fun onStart() {
            progressDialogs.showProgress(titleRes)
        }

        override fun onFinish() {
            progressDialogs.dismissProgress()
        }
    }

    private val couponDetailUseCase: GetSelbeToDetail
    private val winningDetailUseCase: GetPoolsWinningCouponDetail
    private val cancelUseCase: CancelPools
    val resourceRepository: ResourceRepository
    private val alertDialogs: AlertDialogFactory
    private var tabIndex: Int
    private val poolsMapper: PoolsMapper
    private val navigator: Navigator
    private val progressListener: UseCaseListener
    private val progressDialogs: ProgressDialogFactory
    /**
     * Index of the last page loaded for the current tab, starting at DEFAULT_INDEX (0); load-more
     * asks for pageCounter + 1.
     */
    private val pageCounter = AtomicReference(DEFAULT_INDEX)
    /**
     * Set only by load-more results; while true, onStart sends no request.
     */
    private val isLoading = AtomicBoolean(false)
    override fun loadCoupons() {
        view?.hideEmptyView()
    }

    override fun fetchCouponDetail(couponId: String) {
        couponDetailUseCase.listener = progressListener
        couponDetailUseCase.execute(SelbeToDetailSubscriber(), couponId)
    }

    override fun cancelCoupon(poolsCancelRequest: PoolsCancelRequest) {
        cancelUseCase.listener = ProgressDialogListener()
        cancelUseCase.execute(SelbeToCancelSubscriber(), poolsCancelRequest)
    }

    /**
     * Delegates to onItemClick, so loading an index switches to that tab and restarts its paging
     * from page 0.
     */
    override fun loadPage(index: Int) {
        onItemClick(index)
    }

    override fun onStart() {
        // Load-more entry point. For example, after page 0 reports totalPages 3, successive calls
        // request pages 1 and 2; with pageCounter at 2, the test 3 != 2 + 1 fails and paging
        // stops.
        if (!isLoading.get()) {
            // the next page is requested until it would reach the total page count
            if (nextPage != pageCounter.get() + 1) {
                // The list use case is shared with onItemClick, so its listener is switched to the
                // load-more indicator before each request.
                poolsCouponsUseCase.listener = loadMoreListener
                poolsCouponsUseCase.execute(SelbeToSubscriber(getTabTitle(tabIndex), true), PoolsCouponsRequestParams(getStatusFilter(tabIndex), pageCounter.get() + 1))
            }
        }
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        compositeDisposable.add(sessionManager.subscribeWithCurrentState(MultiEventConsumer(this, 3), ErrorLoggingConsumer(3)))
    }

    override fun confirmCancel(request: PoolsCancelRequest) {
        view?.showCancelConfirm(request)
    }

    override fun onCouponSelected(couponId: String) {
        winningDetailUseCase.listener = progressListener
        winningDetailUseCase.execute(SelbeToWinningSubscriber(), couponId)
    }

    override fun detachView() {
        compositeDisposable.clear()
        poolsCouponsUseCase.clear()
        super.detachView()
    }

    override fun onItemClick(index: Int) {
        // Selecting a tab resets all paging state, so onStart does not continue the previous tab's
        // pages; nextPage 1 and pageCounter 0 keep it idle until page 0 answers.
        tabIndex = index
        nextPage = 1
        pageCounter.set(DEFAULT_INDEX)
        isLoading.set(false)
        view?.hideCancelDialog()
        // A logged-out user gets a LOGIN action button with a string looked up by name, and no
        // request is sent.
        if (sessionManager.isLoggedIn) {
            val status = getStatusFilter(index)
            val title = getTabTitle(index)
            poolsCouponsUseCase.listener = progressListener
            poolsCouponsUseCase.execute(SelbeToSubscriber(title, false), PoolsCouponsRequestParams(status, DEFAULT_INDEX))
        } else {
            view?.showActionButton(resourceRepository.getStringByName("pools_coupon_details_auth_error"), ButtonType.LOGIN, String.emptyString())
        }
    }

    override fun refresh() {
        // Starts the login navigation for a result under request code 101; no list request is made
        // here.
        val creator = navigator.createLoginNavigation(true)
        creator.startForResult = true
        creator.requestCode = 101
        creator.start()
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * Maps a tab index to the status filter sent with list requests; for example, index 1
         * gives WON, and indexes outside 0..3 give an empty string.
         */
        private fun getStatusFilter(index: Int): String {
            when (index) {
                0 -> return "PLAYED"
                1 -> return "WON"
                2 -> return "LOST"
                3 -> return "SAVED"
                else -> return String.emptyString()
            }
        }

        /**
         * Uses the same index order as getStatusFilter; other indexes give an empty title.
         */
        private fun getTabTitle(index: Int): String {
            when (index) {
                0 -> return "Devam Eden"
                1 -> return "Kazanan"
                2 -> return "Kaybeden"
                3 -> return "Kay\u0131tl\u0131"
                else -> return String.emptyString()
            }
        }
    }

    init {
        this.poolsCouponsUseCase = getPoolsCoupons
        this.couponDetailUseCase = getSelbeToDetail
        this.winningDetailUseCase = getPoolsWinningCouponDetail
        this.cancelUseCase = cancelPools
        this.resourceRepository = resourceRepository
        this.alertDialogs = alertDialogFactory
        this.tabIndex = DEFAULT_INDEX
        this.poolsMapper = mapper
        this.navigator = navigator
        this.progressDialogs = progressDialogFactory
        // Shared by the first-page, detail and winning-detail requests; it shows the view's
        // progress on start and hides the keyboard on finish.
        this.progressListener = object : UseCaseListener {

            override fun onStart() {
                view?.showProgress()
            }

            override fun onFinish() {
                view?.hideKeyboard()
            }
        }
        this.loadMoreListener = object : UseCaseListener {

            override fun onStart() {
                view?.setLoadMoreVisible(true)
            }

            override fun onFinish() {
                view?.setLoadMoreVisible(false)
            }
        }
    }
}
