package com.ixrora.widget.edittext.autocompleteEdittext

import android.text.Spannable
import android.text.Spanned

/**
 * Opens the popup while the word under the cursor starts with [character] ("@" for mentions). The query, from that
 * character to the cursor, is marked in the text with a [QuerySpan], so that the callback knows what to replace.
 */
class CharPolicy @JvmOverloads constructor(private val character: Char = '@') {

    /** Marks the query being typed: the trigger character and what follows it up to the cursor. */
    class QuerySpan

    fun shouldShowPopup(text: Spannable, cursorPos: Int): Boolean {
        val start = findQueryStart(text, cursorPos)
        clearSpans(text)
        if (start < 0) return false
        text.setSpan(QuerySpan(), start, cursorPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return true
    }

    fun shouldDismissPopup(text: Spannable, cursorPos: Int): Boolean = !shouldShowPopup(text, cursorPos)

    /** The query without its trigger character, or an empty text when there is none. */
    fun getQuery(text: Spannable): CharSequence {
        val span = text.getSpans(0, text.length, QuerySpan::class.java).firstOrNull() ?: return ""
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        return if (start in 0 until end) text.subSequence(start + 1, end) else ""
    }

    fun onDismiss(text: Spannable) = clearSpans(text)

    // The trigger character before the cursor that begins a word, with no blank between it and the cursor; -1 if none
    private fun findQueryStart(text: CharSequence, cursorPos: Int): Int {
        if (cursorPos <= 0 || cursorPos > text.length) return -1
        var i = cursorPos - 1
        while (i >= 0) {
            val c = text[i]
            if (c == character) return if (i == 0 || text[i - 1].isWhitespace()) i else -1
            if (c.isWhitespace()) return -1
            i--
        }
        return -1
    }

    private fun clearSpans(text: Spannable) {
        text.getSpans(0, text.length, QuerySpan::class.java).forEach { text.removeSpan(it) }
    }
}
