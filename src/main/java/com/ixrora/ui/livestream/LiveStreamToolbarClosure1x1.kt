/*
 * SimpleTextWatcher implementation whose before-change and after-change callbacks have empty
 * bodies.
 */
package com.ixrora.ui.livestream

import android.text.Editable
import com.ixrora.util.interfaces.SimpleTextWatcher

class LiveStreamToolbarClosure1x1 : SimpleTextWatcher {
    override fun beforeTextChanged(beforeSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        throw NullPointerException()
    }

    override fun afterTextChanged(editable: Editable) {

    }
}
