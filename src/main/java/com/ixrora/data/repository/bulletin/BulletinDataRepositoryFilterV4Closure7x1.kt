/*
 * Returns isLiveEvent for the given EventResponse, here named condition, as the same key Closure6
 * produces.
 */
package com.ixrora.data.repository.bulletin

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse

internal object BulletinDataRepositoryFilterV4Closure7x1 : (EventResponse) -> Comparable<*>? {

    override fun invoke(condition: EventResponse): Comparable<*>? {
        return condition.isLiveEvent
    }
}
