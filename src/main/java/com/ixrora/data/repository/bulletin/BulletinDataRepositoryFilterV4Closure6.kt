/*
 * Maps an event to isLiveEvent, a nullable Comparable key usable as one of several compareBy
 * selectors.
 */
package com.ixrora.data.repository.bulletin

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse

internal object BulletinDataRepositoryFilterV4Closure6 : (EventResponse) -> Comparable<*>? {

    override fun invoke(response: EventResponse): Comparable<*>? {
        return response.isLiveEvent
    }
}
