/*
 * Horizontal row of quick-pick buttons plus an OK control, whose labels and values depend on the
 * current Mode. updateButtonLabels writes each button's text and stores the matching number in its
 * tag. The click listeners set up in init read that tag at click time and pass it to
 * multiplierKeyboardListener, so relabelling never needs new listeners. Changing keyboardMode
 * reruns the labelling, while changing the count properties alone does not.
 */
package com.ixrora.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.util.extensions.ViewUtil

class MultiplierKeyboard @JvmOverloads internal constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(
  context,
  attrs,
  R.style.MultiplierKeyboard
) {

  enum class Mode {
    MULTIPLIER, MULTIPLE_COUPON
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  /**
   * Caches child views by id for findCachedView; it is declared before init, so it already exists
   * when init looks buttons up.
   */
  private val viewCache = LinkedHashMap<Int, View>()

  /**
   * The five values shown in MULTIPLIER mode, first to fifth button; the defaults give 10, 50,
   * 100, 250 and 500.
   */
  var multiplierCount1 = 10
  var multiplierCount2 = 50
  var multiplierCount3 = 100
  var multiplierCount4 = 250
  var multiplierCount5 = 500

  /**
   * Values for the first three buttons in MULTIPLE_COUPON mode; maxMultiCouponCount goes on the
   * last button as a bare number rather than the formatted label.
   */
  var multiCouponCount1 = 10
  var multiCouponCount2 = 25
  var multiCouponCount3 = 50
  var maxMultiCouponCount = 1000

  /**
   * Every assignment, even of the current mode, relabels the buttons, so counts changed earlier
   * only appear once the mode is assigned.
   */
  var keyboardMode = Mode.MULTIPLIER
    set(value) {
      field = value
      updateButtonLabels()
    }

  /**
   * With no listener set, button clicks are ignored.
   */
  var multiplierKeyboardListener: MultiplierKeyboardListener? = null

  init {
    // Children must be inflated into this layout before any lookup below; the !! calls throw if an
    // id is missing from the layout.
    LayoutInflater.from(context).inflate(R.layout.view_multiplier_keyboard, this, true)
    orientation = HORIZONTAL

    // The tag is read when clicked, so it reflects the latest labelling; the updateButtonLabels
    // call at the end of init stores an Int in every button's tag before any click can arrive.
    this.findCachedView<AppCompatButton>(R.id.buttonFivePlus)!!
      .setOnClickListener { multiplierKeyboardListener?.onMultiplierSelected(it.tag as Int) }
    this.findCachedView<AppCompatButton>(R.id.buttonTenPlus)!!
      .setOnClickListener { multiplierKeyboardListener?.onMultiplierSelected(it.tag as Int) }
    this.findCachedView<AppCompatButton>(R.id.buttonTwentyPlus)!!
      .setOnClickListener { multiplierKeyboardListener?.onMultiplierSelected(it.tag as Int) }
    this.findCachedView<AppCompatButton>(R.id.buttonFiftyPlus)!!
      .setOnClickListener { multiplierKeyboardListener?.onMultiplierSelected(it.tag as Int) }
    this.findCachedView<AppCompatButton>(R.id.buttonOneHundredPlus)!!
      .setOnClickListener { multiplierKeyboardListener?.onMultiplierSelected(it.tag as Int) }
    this.findCachedView<AppCompatTextView>(R.id.buttonOkay)!!
      .setOnClickListener { multiplierKeyboardListener?.onOkClicked() }

    // The initial keyboardMode value does not go through its setter, so the labels are filled here
    // once.
    updateButtonLabels()
  }

  @Suppress("UNCHECKED_CAST")
  fun <T : View> findCachedView(id: Int): T? {
    // The first lookup searches the view tree and caches a hit; later calls for the same id skip
    // the search. The cast is unchecked, so a wrong T fails where the caller uses the view.
    var view = viewCache[id]
    if (view == null) {
      view = findViewById<View>(id) ?: return null
      viewCache[id] = view
    }
    return view as T
  }

  private fun updateButtonLabels() {
    // The fourth button is shown only in MULTIPLIER mode, because MULTIPLE_COUPON uses just four
    // values.
    ViewUtil.setVisibleOrGone(
      this.findCachedView<AppCompatButton>(R.id.buttonFiftyPlus),
      keyboardMode == Mode.MULTIPLIER
    )
    when (keyboardMode) {
      Mode.MULTIPLIER -> {
        this.findCachedView<AppCompatButton>(R.id.buttonFivePlus)!!.apply {
          this.text = context.getString(R.string.multiple_coupon_keyboard_button, multiplierCount1)
          tag = multiplierCount1
        }
        this.findCachedView<AppCompatButton>(R.id.buttonTenPlus)!!.apply {
          this.text = context.getString(R.string.multiple_coupon_keyboard_button, multiplierCount2)
          tag = multiplierCount2
        }
        this.findCachedView<AppCompatButton>(R.id.buttonTwentyPlus)!!.apply {
          this.text = context.getString(R.string.multiple_coupon_keyboard_button, multiplierCount3)
          tag = multiplierCount3
        }
        this.findCachedView<AppCompatButton>(R.id.buttonFiftyPlus)!!.apply {
          this.text = context.getString(R.string.multiple_coupon_keyboard_button, multiplierCount4)
          tag = multiplierCount4
        }
        this.findCachedView<AppCompatButton>(R.id.buttonOneHundredPlus)!!.apply {
          this.text = context.getString(R.string.multiple_coupon_keyboard_button, multiplierCount5)
          tag = multiplierCount5
        }
      }
      // With default values the visible buttons read 10, 25, 50 and 1000; the hidden fourth button
      // keeps its previous label and tag.
      Mode.MULTIPLE_COUPON -> {
        this.findCachedView<AppCompatButton>(R.id.buttonFivePlus)!!.apply {
          this.text =
            context!!.getString(R.string.multiple_coupon_keyboard_button, multiCouponCount1)
          tag = multiCouponCount1
        }
        this.findCachedView<AppCompatButton>(R.id.buttonTenPlus)!!.apply {
          this.text =
            context!!.getString(R.string.multiple_coupon_keyboard_button, multiCouponCount2)
          tag = multiCouponCount2
        }
        this.findCachedView<AppCompatButton>(R.id.buttonTwentyPlus)!!.apply {
          this.text =
            context!!.getString(R.string.multiple_coupon_keyboard_button, multiCouponCount3)
          tag = multiCouponCount3
        }
        this.findCachedView<AppCompatButton>(R.id.buttonOneHundredPlus)!!.apply {
          this.text = maxMultiCouponCount.toString()
          tag = maxMultiCouponCount
        }
      }
    }
  }

  /**
   * Receives the tag value of a pressed quick-pick button, and a separate notice when OK is
   * tapped.
   */
  interface MultiplierKeyboardListener {
    fun onMultiplierSelected(multiplier: Int)
    fun onOkClicked()
  }

}
