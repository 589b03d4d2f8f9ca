package com.ixrora.domain.interactor.selvoVex

import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.domain.interactor.selvoVex.model.AgfSocketEvent
import com.ixrora.lifecycle.DispatchConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class AgfChanges @Inject constructor() : SelvoVexAgfChangesRepository {

    companion object {
        private val agfPayloadPublishSubject = PublishSubject.create<AgfSocketEvent>()
        fun subscribe(onNext: DispatchConsumer<AgfSocketEvent>, onError: ErrorConsumer): Disposable {
            return agfPayloadPublishSubject.subscribe(onNext, onError)
        }
    }

    override fun publish(event: AgfSocketEvent) {
        agfPayloadPublishSubject.onNext(event)
    }
}
