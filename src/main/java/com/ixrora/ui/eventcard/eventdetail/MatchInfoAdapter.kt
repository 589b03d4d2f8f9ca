/*
 * RecyclerView adapter that shows a flat list of InfoItem rows, each bound in an InfoViewHolder,
 * using one view type.
 */
package com.ixrora.ui.eventcard.eventdetail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.ui.eventcard.eventdetail.model.InfoItem
import com.ixrora.ui.eventcard.eventdetail.viewholder.InfoViewHolder

class MatchInfoAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from outside; the adapter itself calls no notify method when this list changes.
     */
    var infoItems: ArrayList<InfoItem> = ArrayList()

    override fun getItemCount(): Int = infoItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only InfoViewHolder instances.
        with(holder as InfoViewHolder) { bind(infoItems[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InfoViewHolder(parent)
    }

}
