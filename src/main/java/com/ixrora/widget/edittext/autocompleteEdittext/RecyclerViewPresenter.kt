package com.ixrora.widget.edittext.autocompleteEdittext

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** An autocomplete popup content that is a vertical list; subclasses give its adapter and call [onClicked]. */
abstract class RecyclerViewPresenter<T>(context: Context) : AutocompletePresenter<T>(context) {

    private var recyclerView: RecyclerView? = null

    abstract fun createAdapter(): RecyclerView.Adapter<*>

    override fun getView(): View =
        recyclerView ?: RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = createAdapter()
            recyclerView = it
        }

    override fun onQueryChanged(query: CharSequence?) {}

    /** An item of the list was clicked: it goes into the text. */
    fun onClicked(item: T) = dispatchClick(item)
}
