/*
 * Fetches race results for a date through GetSelvoVexResult, caches the last response together
 * with the date it was fetched for, and pushes mapped rows to the attached view. loadResults
 * either starts a fetch or replays the cache. On a successful fetch, SelvoVexResultCallback stores
 * the response and date, shows the rows and then tracks a view event with a date label.
 */
package com.ixrora.ui.selvovex.race.result

import android.util.Log
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.selvovex.GetSelvoVexResult
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.extensions.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class SelvoVexResultPresenter @Inject constructor(
    val getSelvoVexResult: GetSelvoVexResult,
    val selvoVexResultMapper: SelvoVexResultMapper,
    val analyticsManager: AnalyticsManager,
) : BaseAbstractPresenter<SelvoVexResultContract.View>(), SelvoVexResultContract.Presenter {

    /**
     * Only meaningful together with responseDate; it is replaced only in onSuccess.
     */
    var response: SelvoVexResultResponse? = null
    private var responseDate: String? = null

    override fun loadResults(dateValue: String, forceRefresh: Boolean) {
        // Fetches when a refresh is forced, nothing is cached yet, or the cache holds another
        // date. For example, results cached for one day and a request for a different day cause a
        // new request.
        if (forceRefresh || response == null || responseDate != dateValue) {
            getSelvoVexResult.execute(SelvoVexResultCallback(dateValue), GetSelvoVexResult.Params(dateValue))
        } else {
            // Reuse the last loaded response instead of fetching again
            view?.showResults(
                dateValue,
                selvoVexResultMapper.mapToItems(response!!.body,),
            )
        }
    }

    /**
     * Inner so it can write the presenter's cache. It keeps the date of its own request, so the
     * cache is tagged with the date the data really belongs to.
     */
    inner class SelvoVexResultCallback(val dateValue: String) : ApiCallback<SelvoVexResultResponse> {
        override fun onSuccess(response: SelvoVexResultResponse) {
            this@SelvoVexResultPresenter.response = response
            responseDate = dateValue
            // If the view is detached this shows nothing, but the response is still cached and the
            // event still tracked.
            view?.showResults(
                dateValue,
                selvoVexResultMapper.mapToItems(response.body,)
            )

            // Analytics label: today, yesterday or the date with dots; empty if the date cannot be parsed
            val dateStr = try {
                // Expects day-month-year joined by dashes; any parse failure falls to the catch
                // and gives an empty label.
                val date = SimpleDateFormat("dd-MM-yyyy").parse(dateValue)

                when {
                    DateUtil.isToday(date) -> "Bugün"

                    // Yesterday is the current time minus one day; Calendar handles month and year
                    // rollover.
                    DateUtil.isSameDay(date, Calendar.getInstance().run {
                        add(Calendar.DAY_OF_MONTH, -1)
                        time
                    }) -> "Dün"

                    else -> dateValue.replace("-", ".")
                }
            } catch (e: Exception) {
                ""
            }
            analyticsManager.trackEvent(AnalyticEvents.SelvoVex.ViewSelvoVexResult(dateStr))
        }

        /**
         * Errors are only logged: the view is not told, and the cache and responseDate stay
         * unchanged.
         */
        override fun onError(error: ApiError) {
            Log.e("errorr", error.message)
        }
    }
}
