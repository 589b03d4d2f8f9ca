package com.ixrora.widget.edittext.autocompleteEdittext

import android.text.Spannable
import android.text.Spanned

/**
 * Opens the popup when [character] (a mention's "@") is typed at the start of a word, and searches for the word typed
 * after it. The word is marked with a [QuerySpan]; a space or moving the cursor out of it closes the popup.
 */
class CharPolicy @JvmOverloads constructor(private val character: Char = '@') : AutocompletePolicy {

    /** Marks the character and the query typed after it. */
    class QuerySpan

    override fun shouldShowPopup(text: Spannable, cursorPos: Int): Boolean {
        if (cursorPos <= 0 || cursorPos > text.length) return false
        val charPos = cursorPos - 1
        if (text[charPos] != character) return false
        if (charPos > 0 && !text[charPos - 1].isWhitespace()) return false
        onDismiss(text)
        text.setSpan(QuerySpan(), charPos, cursorPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return true
    }

    override fun shouldDismissPopup(text: Spannable, cursorPos: Int): Boolean {
        val span = text.getSpans(0, text.length, QuerySpan::class.java).firstOrNull() ?: return true
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        if (start < 0 || cursorPos <= start || cursorPos > end) return true
        return text.subSequence(start, end).any { it.isWhitespace() }
    }

    override fun getQuery(text: Spannable): CharSequence {
        val span = text.getSpans(0, text.length, QuerySpan::class.java).firstOrNull() ?: return ""
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        return if (start < 0 || end <= start) "" else text.subSequence(start + 1, end)
    }

    override fun onDismiss(text: Spannable) {
        text.getSpans(0, text.length, QuerySpan::class.java).forEach { text.removeSpan(it) }
    }
}
