/*
 * Passes events from several streams to the feed presenter, using the action code to fix which
 * event type is expected. Code 0 handles follow changes, code 1 handles likes, and any other code
 * forwards score socket events to the presenter's live handler.
 */
package com.ixrora.ui.tribune.pagination.feed

import android.os.Message
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.ui.tribune.model.FollowUserSubject
import com.ixrora.ui.tribune.model.LikeFeedSubject
import io.reactivex.functions.Consumer

// One consumer class serves several streams; action picks the handler.
class TribuneFeedEventConsumer(
  val presenter: TribuneFeedPresenter,
  val action: Int,
) : Consumer<Any> {

  override fun accept(event: Any) {
    when (action) {
      0 -> {
        // Each branch casts without checking, so pairing an action code with the wrong stream
        // throws ClassCastException.
        val followUserSubject: FollowUserSubject = event as FollowUserSubject
        val view: TribuneFeedContract.View? = presenter.view
        // With no attached view, follow events are dropped.
        if (view != null) {
          // In the following feed, a follow change alters which posts belong there, so the list is
          // reloaded and the saved group reselected; other feeds only update the follow state in
          // place.
          if (view.feedType == TribuneFeedType.FOLLOWING) {
            presenter.reload()
            presenter.selectGroup(presenter.getFeedGroupState())
          } else {
            presenter.updateFollowState(followUserSubject)
          }
        }
      }

      1 -> {
        val likeFeedSubject: LikeFeedSubject = event as LikeFeedSubject
        presenter.updateLikeState(likeFeedSubject)
      }

      else -> {
        val scoreSocketEvent: ScoreSocketEvent = event as ScoreSocketEvent
        // The event rides in msg.obj and is handled on liveHandler's looper rather than on the
        // thread that emitted it.
        val msg: Message = Message()
        msg.obj = scoreSocketEvent
        presenter.liveHandler.sendMessage(msg)
      }
    }
  }
}
