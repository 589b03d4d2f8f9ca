/*
 * Relays each published winning/losing socket event to a hot PublishSubject, whose subscribers get
 * only events emitted after they subscribe.
 */
package com.ixrora.domain.interactor.winninglosing

import com.ixrora.domain.interactor.winninglosing.model.WinningLosingSocketEvent
import io.reactivex.subjects.PublishSubject

class WinningLosingChanges : WinningLosingChangesRepository {

    val subject: PublishSubject<WinningLosingSocketEvent> = PublishSubject.create()

    override fun publish(event: WinningLosingSocketEvent) {
        subject.onNext(event)
    }
}
