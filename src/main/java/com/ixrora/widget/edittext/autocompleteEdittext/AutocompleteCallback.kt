package com.ixrora.widget.edittext.autocompleteEdittext

import android.text.Editable

/** Told when an item of the autocomplete popup is clicked (to put it into the text) and when the popup closes. */
interface AutocompleteCallback<T> {
    fun onPopupItemClicked(editable: Editable?, item: T)

    fun onDismissed()
}
