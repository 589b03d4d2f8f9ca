/*
 * Relays score events from publishScoreEvent on any instance to subscribers registered through the
 * companion's subscribeToScores, all sharing one subject.
 */
package com.ixrora.domain.interactor.score

import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.ui.main.ErrorLoggingConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ScoreChanges @Inject constructor() : ScoreChangesRepository {

    override fun publishScoreEvent(event: ScoreSocketEvent) {
        scorePayloadSubject.onNext(event)
    }

    companion object {
        /**
         * A PublishSubject replays nothing, so events published before a subscriber registers
         * never reach it.
         */
        private val scorePayloadSubject = PublishSubject.create<ScoreSocketEvent>()
        fun subscribeToScores(
            onNext: Consumer<in ScoreSocketEvent>,
            onError: ErrorLoggingConsumer
        ): Disposable {
            return scorePayloadSubject.subscribe(onNext, onError)
        }
    }

}
