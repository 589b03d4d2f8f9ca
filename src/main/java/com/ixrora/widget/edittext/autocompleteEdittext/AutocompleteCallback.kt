package com.ixrora.widget.edittext.autocompleteEdittext

import android.text.Editable

/**
 * Told by [Autocomplete] when the user picks an item of the popup (to write it into the text) and when the popup closes.
 */
interface AutocompleteCallback<T> {

    fun onPopupItemClicked(editable: Editable?, item: T)

    fun onDismissed()
}
