/*
 * Receives values from RxJava streams and routes them to a HomePresenter according to the type
 * fixed at construction. Each branch first casts the value, so a stream of the wrong kind fails
 * with ClassCastException. Bulletin diff events and score socket events are always posted as
 * Messages to the presenter's eventsHandler. A bulletin state event is handled directly only when
 * it arrives on the main thread.
 */
package com.ixrora.ui.home

import android.os.Looper
import android.os.Message

import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.bulletin.model.BulletinStateEvent
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.session.SessionManager

import io.reactivex.functions.Consumer

class HomeEventConsumer(val presenter: HomePresenter, val type: Int) : Consumer<Any> {

    override fun accept(o: Any) {
        when (type) {
            0 -> {
                o as SessionManager
                presenter.view?.showSession(o)
                return
            }
            1 -> {
                o as Boolean
                presenter.onRefresh()
                return
            }
            2 -> {
                o as Boolean
                presenter.onRefresh()
                return
            }
            3 -> {
                o as BulletinStateEvent
                // On the main thread, only SUCCESS starts loading sport categories. From any other
                // thread the event is posted to eventsHandler whatever its value.
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    if (o == BulletinStateEvent.SUCCESS) {
                        presenter.loadSportCategories()
                    }
                } else {
                    val message = Message()
                    message.obj = o
                    presenter.eventsHandler.sendMessage(message)
                }
                return
            }
            4 -> {
                o as BulletinDiffEvent
                val message = Message()
                message.obj = o
                presenter.eventsHandler.sendMessage(message)
                return
            }
            5 -> {
                o as ScoreSocketEvent
                val message = Message()
                message.obj = o
                presenter.eventsHandler.sendMessage(message)
                return
            }
            6 -> {
                o as Boolean
                presenter.view?.showSession(presenter.sessionManager)
                return
            }
            else -> {
                // For any other type, false shows progress and true does nothing.
                o as Boolean
                if (!o) {
                    presenter.view?.showProgress()
                    return
                }
            }
        }
    }
}
