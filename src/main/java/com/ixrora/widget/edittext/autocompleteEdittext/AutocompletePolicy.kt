package com.ixrora.widget.edittext.autocompleteEdittext

import android.text.Spannable

/** Decides from the text and the cursor when the autocomplete popup opens and closes, and what it searches for. */
interface AutocompletePolicy {
    fun shouldShowPopup(text: Spannable, cursorPos: Int): Boolean

    fun shouldDismissPopup(text: Spannable, cursorPos: Int): Boolean

    fun getQuery(text: Spannable): CharSequence

    fun onDismiss(text: Spannable)
}
