/*
 * Turns three mutable counters into a derived State, then into the colour, icon and title shown
 * for a batch of coupons. The state is recomputed from the counters on every read, so callers set
 * doneCount, waitingCount and rejectedCount first and then call the getters. getColor and getIcon
 * depend only on the state, while getTitle also picks a key set by Type.
 */
package com.ixrora.ui.coupons.multicoupons

import android.graphics.drawable.Drawable
import com.ixrora.app.R
import com.ixrora.util.ResourceRepository

class MultiCouponTitle(private val resourceRepository: ResourceRepository) {

  enum class Type {
    CANCEL, PLAY
  }

  enum class State {
    FULL_DONE, HALF_DONE, FULL_WAITING, HALF_WAITING, FULL_REJECTED, NONE
  }

  /**
   * These counters are plain mutable fields. Nothing caches the state, so a change shows up on the
   * next getter call.
   */
  var doneCount = 0
  var waitingCount = 0
  var rejectedCount = 0

  val state: State
    get() {
      // Branch order matters: any waiting coupon outranks done ones. For example, done 2 and
      // waiting 1 gives HALF_WAITING, and done 2 and rejected 1 gives HALF_DONE. All three counts
      // at zero fall to FULL_REJECTED.
      return when {
        waitingCount > 0 && doneCount == 0 -> State.FULL_WAITING
        waitingCount > 0 -> State.HALF_WAITING
        doneCount > 0 && rejectedCount == 0 -> State.FULL_DONE
        doneCount > 0 -> State.HALF_DONE
        else -> {
          State.FULL_REJECTED
        }
      }
    }

  /**
   * PLAY and CANCEL share one palette, so the colour depends only on state. NONE gives null, and
   * so no colour.
   */
  fun getColor(type: Type): Int? = when (type) {
    Type.PLAY, Type.CANCEL -> when (this.state) {
      State.FULL_WAITING, State.HALF_WAITING -> resourceRepository.getColor(R.color.golden_rod)
      State.FULL_DONE, State.HALF_DONE -> resourceRepository.getColor(R.color.jungle_green)
      State.FULL_REJECTED -> resourceRepository.getColor(R.color.pink_red)
      State.NONE -> null
    }
  }

  fun getIcon(type: Type): Drawable? = when (type) {
    Type.PLAY, Type.CANCEL -> when (this.state) {
      State.FULL_WAITING, State.HALF_WAITING -> resourceRepository.getDrawable(R.drawable.ic_big_waiting)
      State.FULL_DONE, State.HALF_DONE -> resourceRepository.getDrawable(R.drawable.ic_big_check)
      State.FULL_REJECTED -> resourceRepository.getDrawable(R.drawable.ic_big_failed)
      State.NONE -> null
    }
  }

  /**
   * The Type picks the play or cancel set of string keys, and the state picks a key within it.
   * NONE returns an empty string without calling the repository.
   */
  fun getTitle(type: Type): String = when (type) {
    Type.PLAY -> when (this.state) {
      State.FULL_DONE -> resourceRepository.getString("title_betslip_play_success_coupon")
      State.HALF_DONE -> resourceRepository.getString("title_betslip_play_partial_success_coupon")
      State.FULL_WAITING -> resourceRepository.getString("error_betslip_coupon_waiting_title")
      State.HALF_WAITING -> resourceRepository.getString("error_betslip_coupon_partial_waiting_title")
      State.FULL_REJECTED -> {
        resourceRepository.getString("error_betslip_coupon")
      }
      State.NONE -> ""
    }

    Type.CANCEL -> when (this.state) {
      State.FULL_DONE -> resourceRepository.getString("cancel_coupon_success_title")
      State.HALF_DONE -> resourceRepository.getString("cancel_coupon_partial_success_title")
      State.FULL_WAITING -> resourceRepository.getString("cancel_coupon_waiting_title")
      State.HALF_WAITING -> resourceRepository.getString("cancel_coupon_partial_waiting_title")
      State.FULL_REJECTED -> {
        resourceRepository.getString("cancel_coupon_fail_title")
      }
      State.NONE -> ""
    }
  }
}
