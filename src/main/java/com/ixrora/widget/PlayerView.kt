/*
 * Vertical card showing a player's number, first and last name, and a minute badge. Each property
 * setter pushes its value straight into a child text view, so the layout is inflated in init
 * before the initial values are assigned. The badge exists on both sides: playerChange supplies
 * its background and shows the right one, playerMinute writes the minute text to both, and
 * playerColumn decides which side stays visible.
 */
package com.ixrora.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R

class PlayerView(context: Context) : LinearLayout(context) {

  private val viewCache = LinkedHashMap<Int, View>()

  var playerNumber: Int = 1
    set(value) {
      field = value
      this.findCachedView<AppCompatTextView>(R.id.textViewPlayerNumber)!!.text =
        playerNumber.toString()
    }

  var playerFirstName: String = "Player"
    set(value) {
      field = value
      this.findCachedView<AppCompatTextView>(R.id.textViewPlayerFirstName)!!.text = playerFirstName
    }

  var playerLastName: String = "Player"
    set(value) {
      field = value
      this.findCachedView<AppCompatTextView>(R.id.textViewPlayerLastName)!!.text = playerLastName
    }

  /**
   * Null leaves the badge untouched; a non-null value is used as a background resource and makes
   * the right badge visible.
   */
  var playerChange: Int? = null
    set(value) {
      field = value
      value?.let {
        this.findCachedView<AppCompatTextView>(R.id.textViewPlayerMinuteRight)!!
          .setBackgroundResource(value)

        this.findCachedView<AppCompatTextView>(R.id.textViewPlayerMinuteRight)!!.visibility =
          View.VISIBLE
      }
    }

  var playerMinute: Int = 1
    set(value) {
      field = value
      // Text is written to both badges, so switching sides later keeps the minute; e.g. 45 shows
      // as 45'.
      this.findCachedView<AppCompatTextView>(R.id.textViewPlayerMinuteLeft)!!.text =
        "$playerMinute'"
      this.findCachedView<AppCompatTextView>(R.id.textViewPlayerMinuteRight)!!.text =
        "$playerMinute'"
    }

  /**
   * playerChange must be set before this, since both branches pass it with !!. Columns 4 and 5 put
   * the badge on the left, and any other value puts it on the right.
   */
  var playerColumn: Int = 1
    set(value) {
      field = value
      when (playerColumn) {
        4, 5 -> {
          this.findCachedView<AppCompatTextView>(R.id.textViewPlayerMinuteLeft)!!
            .setBackgroundResource(playerChange!!)

          this.findCachedView<AppCompatTextView>(R.id.textViewPlayerMinuteLeft)!!.visibility =
            View.VISIBLE
          this.findCachedView<AppCompatTextView>(R.id.textViewPlayerMinuteRight)!!.visibility =
            View.GONE
        }
        else -> {
          this.findCachedView<AppCompatTextView>(R.id.textViewPlayerMinuteRight)!!
            .setBackgroundResource(playerChange!!)

          this.findCachedView<AppCompatTextView>(R.id.textViewPlayerMinuteRight)!!.visibility =
            View.VISIBLE
          this.findCachedView<AppCompatTextView>(R.id.textViewPlayerMinuteLeft)!!.visibility =
            View.GONE
        }
      }
    }


  init {
    // Inflation must come before the assignments below, whose setters look up the child views.
    LayoutInflater.from(context).inflate(R.layout.view_player, this, true)
    orientation = VERTICAL
    val styledAttributes =
      context.obtainStyledAttributes(
        null,
        com.ixrora.R.styleable.PlayerView,
        0,
        0
      )
    // Attributes are read by index with fallbacks of 1 and "Player"; each assignment runs its
    // setter and updates the shown text.
    playerNumber = styledAttributes.getInt(18, 1)
    playerFirstName =
      styledAttributes.getString(16) ?: "Player"
    playerLastName =
      styledAttributes.getString(17) ?: "Player"
    // Assigning null only stores the field, so neither badge changes here.
    playerChange = null
    styledAttributes.recycle()
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : View> findCachedView(id: Int): T? {
    // Caches each found child by id; missing ids return null and are not cached.
    var view = viewCache[id]
    if (view == null) {
      view = findViewById<View>(id) ?: return null
      viewCache[id] = view
    }
    return view as T
  }

  companion object
}
