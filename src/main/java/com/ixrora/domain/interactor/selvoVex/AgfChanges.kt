/*
 * Relays AGF socket events from publishers to subscribers through one shared hot stream: publish
 * pushes into it, and subscribe receives only events published after subscribing.
 */
package com.ixrora.domain.interactor.selvoVex

import com.ixrora.domain.interactor.selvoVex.model.AgfSocketEvent
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class AgfChanges @Inject constructor() : SelvoVexAgfChangesRepository {

    companion object {
        /**
         * Held in the companion object, so every injected instance shares this one stream.
         */
        private val agfPayloadPublishSubject = PublishSubject.create<AgfSocketEvent>()
    }

    fun subscribe(onNext: Consumer<in AgfSocketEvent>, onError: Consumer<in Throwable>): Disposable {
        return agfPayloadPublishSubject.subscribe(onNext, onError)
    }

    override fun publish(event: AgfSocketEvent) {
        agfPayloadPublishSubject.onNext(event)
    }
}
