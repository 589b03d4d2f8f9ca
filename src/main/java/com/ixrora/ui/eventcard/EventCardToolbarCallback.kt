/*
 * Holds, under the PerActivity scope, a BehaviorSubject that relays toolbar button clicks. Each
 * event carries its button type and a selected flag, and a new subscriber first receives the
 * latest event.
 */
package com.ixrora.ui.eventcard

import com.ixrora.injection.scopes.PerActivity
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@PerActivity
class EventCardToolbarCallback @Inject constructor() {

  val clickEvents = BehaviorSubject.create<ButtonClickEvent>()

  sealed class ButtonClickEvent(val type: ButtonType) {
    // Both Percentage and Favorite return their selected value, which defaults to false.
    abstract fun isSelected(): Boolean
    data class Percentage(val selected: Boolean = false) :
        ButtonClickEvent(ButtonType.PERCENTAGE) {
      override fun isSelected(): Boolean = selected
    }

    data class Favorite(val selected: Boolean = false) :
        ButtonClickEvent(ButtonType.FAVORITE) {
      override fun isSelected(): Boolean = selected
    }
  }

  enum class ButtonType {
    FAVORITE,
    PERCENTAGE
  }
}
