/*
 * Repository typed on LiveStatisticsResponse that also acts as an EventIdSubscriber for that
 * model, passing null to the BaseDataRepository constructor.
 */
package com.ixrora.data.repository.livestats

import com.ixrora.data.repository.BaseDataRepository
import com.ixrora.domain.socketsubscriber.EventIdSubscriber
import com.ixrora.domain.usecase.eventcard.livestatistics.model.LiveStatisticsResponse
import javax.inject.Inject

class LiveStatsDataRepository
@Inject constructor() : BaseDataRepository<LiveStatisticsResponse>(null), EventIdSubscriber<LiveStatisticsResponse> {
        init {
                throw NullPointerException()
        }

        // Returns the class of the model this repository is typed on.
        override fun getType(): Class<LiveStatisticsResponse> {
                return LiveStatisticsResponse::class.java
        }


        // Models arrive untyped, so the is-check selects LiveStatisticsResponse payloads; any
        // other type falls through with no effect.
        override fun onReceived(model: Any) {
                if (model is LiveStatisticsResponse) {
                        throw NullPointerException()
                }
        }

        companion object
}
