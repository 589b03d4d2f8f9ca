/*
 * Routes Rx subject events to the profile presenter. Type 0 casts each value to FollowUserSubject
 * for updateFollowState; any other type casts it to LikeFeedSubject for updateLikeState, so a
 * value of another class throws ClassCastException.
 */
package com.ixrora.ui.tribune.profile.base

import com.ixrora.ui.tribune.model.FollowUserSubject
import com.ixrora.ui.tribune.model.LikeFeedSubject
import io.reactivex.functions.Consumer

class ProfileSubjectConsumer constructor(
  private val baseTribuneProfilePresenter: BaseTribuneProfilePresenter<*>,
  private val type: Int
) : Consumer<Any> {

  override fun accept(value: Any) {
    if (type == 0) {
      baseTribuneProfilePresenter.updateFollowState(value as FollowUserSubject)
    } else {
      baseTribuneProfilePresenter.updateLikeState(value as LikeFeedSubject)
    }
  }

}
