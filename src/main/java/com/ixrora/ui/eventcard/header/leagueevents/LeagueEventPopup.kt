/*
 * Shows the league events list in a focusable popup that spans the full width and wraps its
 * height. init connects the popup view's RecyclerView to the given adapter and makes the close
 * layout dismiss the popup. It also registers the popup as the adapter's popupListener, so picking
 * an event closes the popup too.
 */
package com.ixrora.ui.eventcard.header.leagueevents

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R

class LeagueEventPopup constructor(
    context: Context?,
    leagueEventAdapter: LeagueEventAdapter,
    popupView: View?
) : PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true),
    LeagueEventAdapter.PopupWindowListener {

    init {
        popupView?.findViewById<RecyclerView>(R.id.recyclerViewEventGroup)?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = leagueEventAdapter
        }

        popupView?.findViewById<ConstraintLayout>(R.id.closeWindowLayout)?.apply {
            setOnClickListener { dismiss() }
        }

        // The adapter keeps this reference after the popup is dismissed, until another popup
        // registers in its place.
        leagueEventAdapter.popupListener = this
        contentView = popupView
    }

    /**
     * This is the adapter's PopupWindowListener callback, not PopupWindow's own dismiss listener,
     * and it only closes the popup.
     */
    override fun onDismiss() {
        dismiss()
    }
}
