package com.ixrora.util.readmore

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.ColorInt
import app.util.readmore.ReadMoreRunnable
import com.ixrora.util.HtmlUtil

/**
 * Cuts a long text to [maxLines] lines ending in a "read more" link; the link shows the whole text
 * followed by a "read less" link, which cuts it again.
 */
class ReadMoreTextHelper(builder: Builder) {

    val maxLines: Int = builder.maxLines
    val readMoreText: String = builder.readMoreText
    val readLessText: String = builder.readLessText
    val typeface: Typeface? = builder.textTypeface
    @ColorInt
    val textColor: Int = builder.textColor

    /** Shows [text] cut to [maxLines], once the view has laid out its lines. */
    fun setText(textView: TextView, text: String) {
        textView.text = HtmlUtil.fromHtml(text, HtmlUtil.BoldTagHandler(typeface ?: Typeface.DEFAULT_BOLD))
        textView.post(ReadMoreRunnable(textView, this, text))
    }

    /** Shows the whole [text] with the read-less link. */
    fun expand(textView: TextView, text: String) {
        textView.post(ReadMoreRunnable(textView, text, this))
    }

    class Builder {
        var maxLines: Int = 2
        var readMoreText: String = ""
        var readLessText: String = ""
        var textTypeface: Typeface? = null
        @ColorInt
        var textColor: Int = Color.BLACK
    }
}
