/*
 * Takes isIxroraTvStream from an EventResponse and returns it as a nullable Comparable key for
 * selector-based ordering.
 */
package com.ixrora.data.repository.bulletin

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse

internal object BulletinDataRepositoryFilterV4Closure3 : (EventResponse) -> Comparable<*>? {

    override fun invoke(response: EventResponse): Comparable<*>? {
        return response.isIxroraTvStream
    }
}
