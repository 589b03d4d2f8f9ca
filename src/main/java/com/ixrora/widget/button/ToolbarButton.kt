package com.ixrora.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** An icon button of the screens' toolbars (filter, favourite, notification …); its selected state shows whether it is on. */
class ToolbarButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarNavigationButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    var isClickEnabled = true

    var preventDoubleClick = false

    var clickListener: OnClickListener? = null

    // Clicks go through ClickDispatcher, which drops them while disabled and blocks a second tap for a moment.
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
        super.setOnClickListener(ClickDispatcher(this, 1))
    }
}
