/*
 * Shows a dismissable dialog that lists event changes passed in as a fragment argument. The list
 * is drawn by a RecyclerView with a vertical LinearLayoutManager and an EventChangesAdapter. Views
 * looked up by id are kept in a map. That map is emptied in onDestroyView so a later view never
 * reuses views from a destroyed layout.
 */
package com.ixrora.ui.eventchanges

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.ui.eventchanges.adapter.EventChangesAdapter
import com.ixrora.ui.eventchanges.model.EventChangeItem
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs

@FragmentWithArgs

class EventChangesDialogFragment : BaseDialogFragment() {
    private val viewCache =
        mutableMapOf<Int, View>()

    /**
     * Filled from the fragment arguments by the FragmentArgs library, and left as an empty list
     * when no value is given.
     */
    @Arg
    @JvmField
    var eventChanges: ArrayList<EventChangeItem> = ArrayList()

    override fun clearCache() {
        viewCache.clear()
    }

    override fun getLayoutResId(): Int = R.layout.layout_dialog_event_changes

    /**
     * The container is made dismissable and its dismiss callback closes this dialog before the
     * list is bound.
     */
    override fun initViews(dialogView: View) {
        (dialogView as DialogContainerLayout).run {
            setDismissEnable(true)
            dismissListener = DialogContainerLayout.DismissListener { dismiss() }
        }
        // Looks the view up in the cache first and caches it once found
        val recyclerView = (viewCache[R.id.recyclerViewEventChanges]
            ?: view?.findViewById<View>(R.id.recyclerViewEventChanges)
                ?.also { viewCache[R.id.recyclerViewEventChanges] = it }) as RecyclerView
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = EventChangesAdapter(eventChanges)
        }
    }

    /**
     * Clearing after super means the next view creation finds its views afresh instead of reusing
     * stale ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
