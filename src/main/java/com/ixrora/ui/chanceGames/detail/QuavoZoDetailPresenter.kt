/*
 * Fetches scratch coupon data for the detail screen and colors each coupon's numbers before
 * handing the body to the view. loadScratch attaches a listener that shows progress on start and
 * hides it on finish, then runs the use case with an inner subscriber. On success, the subscriber
 * builds prizeColorItems for each coupon: triples first in green, then pairs, with both copies of
 * a pair sharing one window color, then the remaining numbers uncolored. attachView also
 * subscribes to session changes and keeps that disposable in compositeDisposable.
 */
package com.ixrora.ui.chanceGames.detail

import com.ixrora.ui.base.mvp.BaseView
import android.graphics.Color
import android.util.Log
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoScratch
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchResponse
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoStatus
import com.ixrora.domain.usecase.quavoZo.model.PrizeColorItem
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

class QuavoZoDetailPresenter @Inject constructor(
    private val getQuavoZoScratch: GetQuavoZoScratch,
    private val quavoZoDetailMapper: QuavoZoDetailMapper,
    private val sessionManager: SessionManager
) : BaseAbstractPresenter<QuavoZoDetailContract.View>(), QuavoZoDetailContract.Presenter {

    /**
     * Shared by every loadScratch call; view?. skips the progress updates once the view is
     * detached.
     */
    private val scratchListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.showProgress2()
        }

        override fun onFinish() {
            view?.hideProgress()
        }
    }

    override fun loadScratch(scratchRequest: QuavoZoScratchRequest) {
        // Set before execute so the listener is in place when the use case starts.
        getQuavoZoScratch.listener = scratchListener
        getQuavoZoScratch.execute(GetScratchsSubscriber(scratchRequest.status), GetQuavoZoScratch.Params(scratchRequest))
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // DispatchConsumer receives this presenter and the code 11. The subscription joins the
        // presenter's other disposables in compositeDisposable.
        compositeDisposable.addAll(
            sessionManager.subscribeSessionChanges(DispatchConsumer(this, 11))
        )
    }

    inner class GetScratchsSubscriber(quavoZoStatus: QuavoZoStatus) : ApiCallback<QuavoZoScratchResponse> {

        /**
         * If the view is gone when the response arrives, nothing is computed or shown. A null body
         * skips the coloring loop but is still passed to showScratchData.
         */
        override fun onSuccess(response: QuavoZoScratchResponse) {
            view?.let {
                val body = response.body
                val greenColor = Color.parseColor("#007738")
                val windows = listOf(
                    Color.parseColor("#405082"),
                    Color.parseColor("#82406f"),
                    Color.parseColor("#585757")
                )

                body?.coupons?.forEach { coupon ->

                    val sortedPrizeColorList = mutableListOf<PrizeColorItem>()
                    // Example: numbers [4,8,4,1,8,4] group in order of first appearance into 4×3,
                    // 8×2 and 1×1. Green gets the three 4s, the pair list gets the two 8s, and the
                    // rest gets the single 1.
                    val greenPrizeColorList = mutableListOf<PrizeColorItem>()
                    val windowPrizeColorList = mutableListOf<PrizeColorItem>()
                    val theOthersPrizeColorList = mutableListOf<PrizeColorItem>()

                    // Numbers found three times are green, pairs get a color per number, the rest stay uncolored
                    val tempNumbers = coupon.numbers?.groupBy { number -> number }?.map { (key, value) ->
                        when (value.size) {
                            // Only counts of exactly 3 are colored here.
                            3 -> {
                                greenPrizeColorList.addAll(
                                    value.map { PrizeColorItem(it, greenColor) }
                                )
                            }
                            // Pair entries start with a null color; the window color is assigned
                            // after all groups are sorted.
                            2 -> {
                                windowPrizeColorList.addAll(
                                    value.map { PrizeColorItem(it, null) }
                                )
                            }
                            else -> {
                                // Counts of 1 and counts of 4 or more both land here and stay
                                // uncolored.
                                theOthersPrizeColorList.addAll(
                                    value.map { PrizeColorItem(it, null) }
                                )
                            }
                        }
                    }

                    // Groups the pair entries by PrizeColorItem equality in order of first
                    // appearance and gives group i the window color at index i. getOrNull yields
                    // null once there are more than three groups.
                    val ceyrekList = windowPrizeColorList.groupBy { it }.values.mapIndexed { index, value ->
                        PrizeColorItem(value.firstOrNull()?.prize, windows.getOrNull(index))
                    }

                    // Each pair entry takes the color of the first ceyrekList entry with the same
                    // prize, so both copies of a number end up with the same color.
                    val temporaryTempNumbers = windowPrizeColorList.map { number ->
                        val itemTempPrizeInfo = ceyrekList.find { number.prize == it.prize }
                        PrizeColorItem.withPrizeColor(number, itemTempPrizeInfo?.prizeColor)
                    }

                    // The final order is green triples, then colored pairs, then the rest, and
                    // prizeColorItems keeps that order.
                    sortedPrizeColorList.addAll(greenPrizeColorList)
                    sortedPrizeColorList.addAll(temporaryTempNumbers)
                    sortedPrizeColorList.addAll(theOthersPrizeColorList)

                    coupon.prizeColorItems = sortedPrizeColorList
                }

                it.showScratchData(body)
            }
        }

        /**
         * Only logs, using the error's domain as the tag; the view gets no showScratchData call.
         */
        override fun onError(e: ApiError) {
            Log.d(e.domain, e.message)
        }
    }
}
