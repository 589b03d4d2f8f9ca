/*
 * Produces isIxroraTvStream, the same key as Closure3, as a nullable Comparable for ordering
 * events.
 */
package com.ixrora.data.repository.bulletin

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse

internal object BulletinDataRepositoryFilterV4Closure7x3 : (EventResponse) -> Comparable<*>? {

    override fun invoke(response: EventResponse): Comparable<*>? {
        return response.isIxroraTvStream
    }
}
