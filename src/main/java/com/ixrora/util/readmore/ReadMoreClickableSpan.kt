package com.ixrora.util.readmore

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** The "read more" link at the end of a cut text: shows the whole text. */
class ReadMoreClickableSpan(
    private val textView: TextView,
    private val helper: ReadMoreTextHelper,
    private val text: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        helper.expand(textView, text)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = helper.textColor
        ds.isUnderlineText = false
        helper.typeface?.let { ds.typeface = it }
    }
}
