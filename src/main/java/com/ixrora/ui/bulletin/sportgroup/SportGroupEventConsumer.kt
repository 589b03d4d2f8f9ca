/*
 * An RxJava Consumer whose type, fixed at construction, decides how each emitted value is cast and
 * handled. Notifier and received events reload the presenter's sport group, but only when the
 * sport matches. Bulletin diff and score socket events are wrapped in an Android Message and
 * posted to the presenter's handler. Processing then happens on that handler's thread instead of
 * the emitting one. A refresh-completed value stops the view's refresh indicator. Each branch
 * casts the value to its expected class, so a mismatched value causes a ClassCastException.
 */
package com.ixrora.ui.bulletin.sportgroup

import android.os.Message
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.bulletin.GameListManager
import io.reactivex.functions.Consumer

class SportGroupEventConsumer(
    private val presenter: SportGroupPresenter,
    private val type: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (type) {
            TYPE_NOTIFIER -> {
                value as GameListManager.SportGroupNotifier<*>
                val sportGroupState = presenter.gameListManager.getSportGroupState(presenter.sportType)

                // Pending event ids are dropped for sort types 0 and 1
                if (sportGroupState.sortType == 1 || sportGroupState.sortType == 0) {
                    // This clearing happens before the sport check, so a notifier for a different
                    // sport still drops the pending ids.
                    presenter.pendingEventIds = null
                }

                if (value.sportType == presenter.sportType) {
                    // The reload uses the state fetched above, which was taken from
                    // gameListManager for the presenter's own sport.
                    presenter.loadSportGroup(presenter.sportType, sportGroupState)
                }
            }

            TYPE_RECEIVED -> {
                value as SportType
                if (value == presenter.sportType) {
                    presenter.loadSportGroup(presenter.sportType, presenter.gameListManager.getSportGroupState(presenter.sportType))
                }
            }

            TYPE_BULLETIN_DIFF -> {
                value as BulletinDiffEvent
                // The message has no what code. The handler must tell diff and score events apart
                // by the class of obj.
                val message = Message()
                message.obj = value
                presenter.handler.sendMessage(message)
            }

            TYPE_SCORE_SOCKET -> {
                value as ScoreSocketEvent
                val message = Message()
                message.obj = value
                presenter.handler.sendMessage(message)
            }

            else -> {
                // Covers TYPE_REFRESH_COMPLETED and any other unlisted type. Only true stops
                // refreshing, and a null view is skipped.
                value as Boolean
                if (value) {
                    presenter.view?.stopRefreshing()
                }
            }
        }
    }

    companion object {

        const val TYPE_NOTIFIER = 0
        const val TYPE_RECEIVED = 1
        const val TYPE_BULLETIN_DIFF = 2
        const val TYPE_SCORE_SOCKET = 3
        const val TYPE_REFRESH_COMPLETED = 4
    }
}
