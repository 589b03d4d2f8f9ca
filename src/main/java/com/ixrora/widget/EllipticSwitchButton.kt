/*
 * A text view used as a switch segment: selecting it swaps to the green rounded background, and
 * deselecting it swaps to the white bordered one. Before the first setSelected call, the
 * background is whatever the XML supplies.
 */
package com.ixrora.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.util.extensions.setBackgroundDrawableRes

class EllipticSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        setBackgroundDrawableRes(
            if (selected) R.drawable.box_medium_green_radius_13 else R.drawable.border_white_four_radius_13
        )
    }
}
