/*
 * Routes items from Rx streams into the presenter, with the eventKind fixed at construction
 * deciding how each item is cast and handled. Sport-group filter and state notifications reach the
 * view only when they match the presenter's current sport type. Bulletin diffs are posted to the
 * presenter's handler, and a false flag hides the empty state.
 */
package com.ixrora.ui.bulletin

import android.os.Message
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.ui.bulletin.model.SportGroupState
import io.reactivex.functions.Consumer

class BulletinEventConsumer(private val presenter: BulletinPresenter,
                            private val eventKind: Int) : Consumer<Any> {

    // eventKind: 0 filter change, 1 state change, 2 bulletin diff, any other a boolean flag
    override fun accept(t: Any?) {
        when (eventKind) {
            0 -> {
                val item = t as GameListManager.SportGroupNotifier<*>
                // An item of the wrong type for this eventKind fails with a ClassCastException at
                // the cast above.
                if (item.sportType == presenter.currentSportType) {
                    val filterEnableState = presenter.gameListManager.getFilterEnableState(presenter.currentSportType)
                    presenter.view?.setSportGroupFilterEnabled(
                        filterEnableState,
                        item.value as Boolean
                    )
                }
            }
            1 -> {
                val item = t as GameListManager.SportGroupNotifier<*>
                if (item.sportType == presenter.currentSportType) {
                    presenter.view?.updateSportGroupState(item.value as SportGroupState)
                }
            }
            2 -> {
                // The diff travels as the message's obj, so the handler must read it back from
                // there.
                val message = Message().apply {
                    obj = t as BulletinDiffEvent
                }
                presenter.bulletinHandler.sendMessage(message)
            }
            else -> {
                val hasPendingCombo = t as Boolean
                if (!hasPendingCombo) presenter.view?.hideEmptyState()
            }
        }
    }
}
