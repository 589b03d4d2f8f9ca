/*
 * A PopupWindow as wide as its parent and as tall as its content. The init block gives the list
 * inside the content view a vertical linear layout and the shared adapter.
 */
package com.ixrora.ui.support.contactus

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R

/**
 * Drop-down under the subject field that lists the support categories
 */
class SupportItemPopup(
    context: Context,
    adapter: SupportItemAdapter,
    contentView: View?
) : PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        // If the content view is null or has no list with this id, the popup is created without
        // setting up a list.
        contentView?.findViewById<RecyclerView>(R.id.recyclerViewSupportItems)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }
}
