/*
 * A button whose look is driven entirely by the integer status: each assignment clears the
 * compound drawables, then sets the background, text and text colour, plus a tinted start icon for
 * the win and lost states. The initial status comes from XML through a remapping in init. A Kotlin
 * property initializer writes the backing field without calling the setter, so a button built
 * without attributes keeps its plain button look until status is assigned.
 */
package com.ixrora.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.ixrora.app.R
import com.ixrora.util.extensions.setStartDrawable

class CouponStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs, 0) {

    var status: Int = 0
        set(value) {
            field = value

            // Icons are cleared first so that the check or close icon of a win or lost state does
            // not remain after switching to a state that sets none.
            setCompoundDrawables(null, null, null, null)

            when (value) {
                2 -> {
                    setBackgroundResource(R.drawable.box_white_four_shadow)

                    text = context.getString(R.string.tribune_win_coupon)

                    val color = ContextCompat.getColor(context, R.color.darkish_green)

                    setTextColor(color)

                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_check)

                    // The icon gets the same colour as the text, so icon and label match.
                    DrawableCompat.setTint(drawable!!, color)

                    setStartDrawable(drawable)
                }
                3 -> {
                    setBackgroundResource(R.drawable.box_white_four_shadow)

                    text = context.getString(R.string.tribune_lost_coupon)

                    val color = ContextCompat.getColor(context, R.color.pinkish_red)

                    setTextColor(color)

                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_general_close)

                    DrawableCompat.setTint(drawable!!, color)

                    setStartDrawable(drawable)
                }
                4 -> {
                    setBackgroundResource(R.drawable.box_steel_shadow)

                    text = context.getString(R.string.tribune_continue_coupon)

                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white_four
                        )
                    )
                }
                5 -> {
                    setBackgroundResource(R.drawable.btn_main_green)

                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white_four
                        )
                    )

                    text = context.getString(R.string.tribune_add_to_coupon)
                }
                else -> {
                    // Covers 0, 1 and any other value as the play state, so status = 1 looks the
                    // same as status = 0.
                    setBackgroundResource(R.drawable.btn_main_green)

                    text = context.getString(R.string.tribune_play_coupon)

                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white_four
                        )
                    )
                }
            }
        }

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, com.ixrora.R.styleable.CouponStateButton)

            // Attribute value 4 selects the play state (0); unknown values fall back to continue (4)
            status = when (typedArray.getInt(0, 0)) {
                // The values 1, 2, 3 and 5 pass through unchanged, so an XML value of 2 shows the
                // win state.
                1 -> 1

                2 -> 2

                3 -> 3

                4 -> 0

                5 -> 5

                else -> 4
            }

            // The TypedArray is recycled after its single read.
            typedArray.recycle()
        }
    }
}
