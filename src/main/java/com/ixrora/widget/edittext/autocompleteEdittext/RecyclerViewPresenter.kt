package com.ixrora.widget.edittext.autocompleteEdittext

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The content of the [Autocomplete] popup: a list built from [createAdapter], refreshed by the subclass when
 * [onQueryChanged] hands it a new query. Items call [onClicked] when the user picks them.
 */
abstract class RecyclerViewPresenter<T>(protected val context: Context) {

    private var recyclerView: RecyclerView? = null
    internal var clickListener: ((T) -> Unit)? = null

    abstract fun createAdapter(): RecyclerView.Adapter<*>

    abstract fun onQueryChanged(query: CharSequence?)

    fun getView(): View = recyclerView ?: RecyclerView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutManager = LinearLayoutManager(context)
        adapter = createAdapter()
    }.also { recyclerView = it }

    fun onClicked(item: T) {
        clickListener?.invoke(item)
    }
}
