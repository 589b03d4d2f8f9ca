/*
 * Relays bulletin updates through two Rx subjects. Diff events go to a private PublishSubject, so
 * a subscriber receives only the diffs published after it subscribes. State events go to a public
 * BehaviorSubject, which also hands its latest state to each new subscriber. The subscribe method
 * attaches only to the diff stream.
 */
package com.ixrora.domain.interactor.bulletin

import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.bulletin.model.BulletinStateEvent
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class BulletinChanges : BulletinChangesRepository {

    private val diffEvents = PublishSubject.create<BulletinDiffEvent>()

    val stateEvents = BehaviorSubject.create<BulletinStateEvent>()

    override fun publishDiff(event: BulletinDiffEvent) {
        diffEvents.onNext(event)
    }

    override fun publishState(state: BulletinStateEvent) {
        stateEvents.onNext(state)
    }

    fun subscribe(
        onNext: Consumer<in BulletinDiffEvent>,
        onError: Consumer<in Throwable>
    ): Disposable {
        return diffEvents.subscribe(onNext, onError)
    }
}
