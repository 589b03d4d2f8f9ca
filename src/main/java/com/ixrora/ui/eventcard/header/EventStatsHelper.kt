/*
 * Gives classes in one fragment scope a shared PublishSubject of header score responses, and each
 * subscriber only receives scores emitted after it subscribes.
 */
package com.ixrora.ui.eventcard.header

import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderScoreResponse
import com.ixrora.injection.scopes.PerFragment
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@PerFragment
class EventStatsHelper @Inject constructor() {

    val scoreSubject = PublishSubject.create<EventHeaderScoreResponse>()
}
