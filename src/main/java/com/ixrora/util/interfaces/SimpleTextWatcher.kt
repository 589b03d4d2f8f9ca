package com.ixrora.util.interfaces

import android.text.TextWatcher

/**
 * Makes [TextWatcher] Single Abstract Method compatible, it strips three abstract functions to one
 */
interface SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
