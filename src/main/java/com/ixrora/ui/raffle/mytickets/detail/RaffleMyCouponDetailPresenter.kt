/*
 * Loads a raffle draw's coupon detail for a draw id, hands the mapped rows to the view and reports
 * a result summary to analytics. loadCoupons starts the GetRaffleCouponDetail use case with a
 * RaffleCouponDetailSubscriber. That subscriber's onSuccess maps the response body through
 * RaffleCouponsMapper for the view and counts barcode results; its onError shows a general server
 * error. The attached view is read through the base presenter's nullable view, so a response
 * arriving after detachment skips the UI but still reaches analytics.
 */
package com.ixrora.ui.raffle.mytickets.detail

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.raffle.GetRaffleCouponDetail
import com.ixrora.domain.usecase.raffle.model.coupons.RaffleCouponDetailResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.raffle.mytickets.adapter.RaffleCouponsMapper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class RaffleMyCouponDetailPresenter @Inject constructor(
    resourceRepository: ResourceRepository,
    val getRaffleCouponDetail: GetRaffleCouponDetail,
    val mapper: RaffleCouponsMapper,
    val analyticsManager: AnalyticsManager,
) : BaseAbstractPresenter<RaffleMyCouponDetailContract.View>(),
    RaffleMyCouponDetailContract.Presenter {

    /**
     * A new subscriber is built on each call, so every request reports through its own callback.
     */
    override fun loadCoupons(drawId: String) {
        getRaffleCouponDetail.execute(
            RaffleCouponDetailSubscriber(), GetRaffleCouponDetail.Params(drawId)
        )
    }

    inner class RaffleCouponDetailSubscriber() :
        ApiCallback<RaffleCouponDetailResponse> {
        override fun onSuccess(response: RaffleCouponDetailResponse) {
            view?.let { view ->
                val raffleMyCouponsItems =
                    mapper.executeCoupons(response.body)
                view.showCoupons(raffleMyCouponsItems)
            }

            // analytics
            val resultStatuses = arrayListOf<String>()
            response.body.resultMap.let { raffleWinnersMap ->
                var won = 0
                var lost = 0
                var inProgress = 0
                raffleWinnersMap.entries.forEach {
                    // A draw whose status is anything other than ACTIVE splits barcodes into WON
                    // and everything else: statuses WON, LOST, PENDING give won 1 and lost 2. An
                    // ACTIVE draw counts only barcodes that are neither WON nor LOST, so the same
                    // list gives inProgress 1 while won and lost stay 0.
                    if (response.body.drawStatus != "ACTIVE") {
                        won += it.value.barcodeStatusList.filter { barcode -> barcode.status == "WON" }.count()
                        lost += it.value.barcodeStatusList.filter { barcode -> barcode.status != "WON" }.count()
                    } else {
                        inProgress += it.value.barcodeStatusList.filter { barcode -> barcode.status != "WON" && barcode.status != "LOST" }.count()
                    }
                }
                // The event is tracked only when the draw has a name; with a null drawName the
                // counts are dropped.
                response.body.drawName?.let { drawName ->
                    resultStatuses.add("Kazanan - $won")
                    resultStatuses.add("Kaybeden - $lost")
                    resultStatuses.add("Devam Eden - $inProgress")
                    val bilet_ayrinti =
                        AnalyticEvents.RaffleEvents.ViewMyTicketsDetail(resultStatuses,
                            drawName)
                    analyticsManager.trackEvent(bilet_ayrinti)
                }
            }
        }

        override fun onError(e: ApiError) {
            view?.showGeneralServerError()
        }
    }

}
