package com.ixrora.util

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

/** Puts spans (typeface, colour, click …) on the part of a text that another text names. */
object SpannableStringUtil {

    /** Sets each span on the first [text] in [message]; the message stays as it is when the text is not in it. */
    fun setSpans(message: Spannable, text: String, vararg spans: Any) {
        val start = if (text.isEmpty()) -1 else message.indexOf(text)
        if (start < 0) return
        spans.forEach { message.setSpan(it, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    /** [text] with the spans on its [part]; a SpannableString that is handed in gets them itself. */
    @JvmStatic
    fun applySpans(text: CharSequence, part: String, vararg spans: Any): SpannableString =
        (text as? SpannableString ?: SpannableString(text)).also { setSpans(it, part, *spans) }

    fun createSpannable(text: CharSequence, part: String, vararg spans: Any) = applySpans(text, part, *spans)

    fun buildSpannable(text: CharSequence, part: String, vararg spans: Any) = applySpans(text, part, *spans)

    fun buildSpannableString(text: CharSequence, part: String, vararg spans: Any) = applySpans(text, part, *spans)

    fun getSpannable(text: CharSequence, part: String, vararg spans: Any) = applySpans(text, part, *spans)

    fun getSpannableString(text: CharSequence, part: String, vararg spans: Any) = applySpans(text, part, *spans)

    fun getSpannableColoredWithStyle(text: CharSequence, part: String, vararg spans: Any) = applySpans(text, part, *spans)

    fun createClickableText(text: CharSequence, part: String, vararg spans: Any) = applySpans(text, part, *spans)

    fun buildClickableText(text: CharSequence, part: String, vararg spans: Any) = applySpans(text, part, *spans)

    fun create(text: CharSequence, part: String, vararg spans: Any) = applySpans(text, part, *spans)

    fun createSpannedText(text: CharSequence, part: String, vararg spans: Any) = applySpans(text, part, *spans)

    fun createSpannableText(text: CharSequence, part: String, vararg spans: Any) = applySpans(text, part, *spans)

    fun createSpannedFromTextAndClicks(text: CharSequence, part: String, vararg spans: Any) = applySpans(text, part, *spans)

    fun formatWithSpans(text: CharSequence, part: String, vararg spans: Any) = applySpans(text, part, *spans)
}
