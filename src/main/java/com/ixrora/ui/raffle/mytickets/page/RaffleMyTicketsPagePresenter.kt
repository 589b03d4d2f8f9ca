/*
 * Loads the user's raffle coupons page by page and passes them to the view. loadCoupons turns the
 * page type into a status filter and requests 10 coupons at the current pageNumber. The inner
 * subscriber advances pageNumber after each non-empty response and chooses between replacing and
 * appending from the refresh flag it captured. reset sets the index back to 0.
 */
package com.ixrora.ui.raffle.mytickets.page

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.raffle.GetRaffleCoupons
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponsRequest
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponsResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.raffle.mytickets.adapter.RaffleCouponsMapper
import javax.inject.Inject

class RaffleMyTicketsPagePresenter @Inject constructor(
    private val getRaffleCoupons: GetRaffleCoupons,
    private val couponsMapper: RaffleCouponsMapper
) : BaseAbstractPresenter<RaffleMyTicketsPageContract.View>(),
    RaffleMyTicketsPageContract.Presenter {

    /**
     * Zero-based index of the next page to request. It is read by loadCoupons and increased only
     * by a successful, non-empty response.
     */
    private var pageNumber: Int = 0

    override fun loadCoupons(pageType: Int, refresh: Boolean) {

        // Page type 1 lists ongoing tickets, any other value lists resulted ones
        val raffleCoupons = if (pageType == 1) {
            arrayListOf(
                "PLAYED"
            )
        } else {
            arrayListOf(
                "WON", "LOST"
            )
        }

        // Each call gets a new subscriber that carries its own refresh flag, so the flag belongs
        // to this request and not to the presenter.
        getRaffleCoupons.execute(
            RaffleCouponsSubscriber(refresh),
            GetRaffleCoupons.Params(
                RaffleCouponsRequest(
                    pageIndex = pageNumber,
                    pageSize = 10,
                    status = raffleCoupons
                )
            )
        )
    }

    /**
     * This is an inner class so it can reach the presenter's view and pageNumber.
     */
    inner class RaffleCouponsSubscriber(private val refresh: Boolean) : ApiCallback<RaffleCouponsResponse> {
        override fun onSuccess(response: RaffleCouponsResponse) {

            with(response.body) {
                // A totalElements of 0 shows the empty state whether this is a first load or a
                // load-more.
                if (totalElements == 0) {
                    view?.showEmptyState()
                } else {
                    // The index is increased before display, so the first load moves 0 to 1 and
                    // the next load-more asks for page 1.
                    pageNumber++
                    if (refresh) {
                        view?.appendTickets(list = RaffleCouponsMapper.mapCoupons(userCoupons))
                    } else {
                        view?.showTickets(
                            list = RaffleCouponsMapper.mapCoupons(userCoupons),
                            totalElements,
                            totalCouponCount = userCoupons.sumOf {
                                it.couponCount
                            }
                        )
                    }
                }
            }
        }

        override fun onError(apiError: ApiError) {
            // pageNumber is left unchanged on error, so a later load-more asks for the same page
            // again.
            view?.showGeneralServerError()
        }
    }

    override fun reset() {
        pageNumber = 0
    }
}
