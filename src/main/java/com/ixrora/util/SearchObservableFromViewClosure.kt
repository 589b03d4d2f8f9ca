/*
 * Only afterTextChanged does work: each edit pushes the box's full text, with null sent as empty,
 * into the one shared subject, so all boxes watched this way feed one stream.
 */
package com.ixrora.util

import android.text.Editable
import android.text.TextWatcher

/** Hands each text of a search box to [SearchObservable.searchSubject]. */
class SearchObservableFromViewClosure : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        SearchObservable.searchSubject.onNext(s?.toString().orEmpty())
    }
}
