package com.ixrora.widget.edittext.autocompleteEdittext

import android.content.Context
import android.view.View

/** The content of the autocomplete popup: builds its view, follows the query and reports the clicked item. */
abstract class AutocompletePresenter<T>(val context: Context) {

    internal var clickListener: ((T) -> Unit)? = null

    abstract fun getView(): View

    abstract fun onQueryChanged(query: CharSequence?)

    open fun onViewShown() {}

    open fun onViewHidden() {}

    /** Called by the content when one of its items is clicked. */
    protected fun dispatchClick(item: T) {
        clickListener?.invoke(item)
    }
}
