/*
 * Returns competitionId, the same key as SearchV4Closure4, typed Comparable<*>? for selector-based
 * comparison.
 */
package com.ixrora.data.repository.bulletin

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse

internal object BulletinDataRepositorySearchV4Closure7 : (EventResponse) -> Comparable<*>? {

    override fun invoke(response: EventResponse): Comparable<*>? {
        return response.competitionId
    }
}
