/*
 * Rebuilds a TextView's text for read-more display, in one of two modes chosen only by constructor
 * argument order. Collapse mode (view, helper, text) reads lineCount and layout, so the view must
 * already be laid out. If the text exceeds the helper's maxLines, this mode keeps what fits,
 * appends an ellipsis and a clickable read-more label, and falls back to plain text on any error.
 * Expand mode (view, text, helper) removes the line cap and shows the full text followed by a
 * clickable read-less label. Both modes render bold tags with the helper's typeface, or the
 * default bold face when that is null.
 */
package app.util.readmore

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.ixrora.util.HtmlUtil
import com.ixrora.util.readmore.ReadLessClickableSpan
import com.ixrora.util.readmore.ReadMoreClickableSpan
import com.ixrora.util.readmore.ReadMoreTextHelper

class ReadMoreRunnable private constructor(
    private val mode: Int,
    private val textView: TextView,
    private val text: String,
    private val helper: ReadMoreTextHelper
) : Runnable {

    constructor(textView: TextView, helper: ReadMoreTextHelper, text: String) : this(0, textView, text, helper)

    constructor(textView: TextView, text: String, helper: ReadMoreTextHelper) : this(1, textView, text, helper)

    override fun run() {
        when (mode) {
            0 -> {
                // ReadMoreRunnable(TextView, ReadMoreTextHelper, String)
                var lineCount = 0
                try {
                    lineCount = textView.lineCount
                    // Text that already fits is shown with no line cap and is otherwise left
                    // unchanged.
                    if (lineCount <= helper.maxLines) {
                        textView.maxLines = Integer.MAX_VALUE
                    } else {
                        val lineStart = textView.layout.getLineStart(0)
                        // lineEnd is the character offset just past the last allowed line; for
                        // example, maxLines 3 gives the end of line index 2.
                        val lineEnd = textView.layout.getLineEnd(helper.maxLines - 1)
                        // If the layout offset runs past the stored string, the view is left as it
                        // is.
                        if (text.length < lineEnd) {
                            return
                        }
                        // Get the string shown on view
                        val shownText = text.substring(lineStart, lineEnd)

                        // Cut the text to make room for "... " and the read more text
                        val cutIndex = shownText.length - (helper.readMoreText.length + 4 + 1)
                        // The label length plus five characters are reserved. For example, 120
                        // shown characters and a 9-character label give cutIndex 106, and 106 + 4
                        // + 9 = 119 still fits. A negative cutIndex throws and lands in the catch.
                        var toAppend = text.substring(0, cutIndex)

                        toAppend += "... " + helper.readMoreText

                        val tagHandler = HtmlUtil.BoldTagHandler(helper.typeface ?: Typeface.DEFAULT_BOLD)
                        val spannableText = SpannableString(HtmlUtil.fromHtml(toAppend, tagHandler))


                        val clickableSpan = ReadMoreClickableSpan(textView, helper, text)
                        // The span covers the label plus the space before it, measured from the
                        // end of the rendered HTML.
                        val clickStartIndex = spannableText.length - (helper.readMoreText.length + 1)
                        spannableText.setSpan(clickableSpan, clickStartIndex, spannableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        textView.text = spannableText
                        textView.movementMethod = LinkMovementMethod.getInstance()
                    }
                } catch (e: Exception) {
                    // Any failure, such as a null layout or an out-of-range index, shows the plain
                    // text unformatted.
                    textView.text = text
                }

            }
            else -> {
                // ReadMoreRunnable(TextView, String, ReadMoreTextHelper)
                textView.maxLines = Integer.MAX_VALUE

                val tagHandler = HtmlUtil.BoldTagHandler(helper.typeface ?: Typeface.DEFAULT_BOLD)
                val content = text
                val spanned = HtmlUtil.fromHtml(content, tagHandler)


                val span = SpannableStringBuilder(spanned)
                val readLessStr = helper.readLessText
                val ss = SpannableString.valueOf(span.append(readLessStr))
                val readLessSpan = ReadLessClickableSpan(textView, helper, text)

                // Measuring from the end makes the span cover exactly the appended read-less
                // label.
                val clickStartIndex = ss.length - readLessStr.length
                val clickEndIndex = ss.length
                if (clickStartIndex < 0 || clickEndIndex < 0) {
                    return
                }
                ss.setSpan(readLessSpan, clickStartIndex, clickEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                textView.text = ss
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
