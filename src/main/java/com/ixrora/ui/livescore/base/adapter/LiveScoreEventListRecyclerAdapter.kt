/*
 * Shows a live score list that mixes header rows and event rows. Each EventItemModel's type
 * ordinal becomes the view type, and the view type picks the view holder. Binding then hands each
 * holder the payload that matches its class. Event rows get click handling only through the
 * listener held when their holder is created.
 */
package com.ixrora.ui.livescore.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.ui.livescore.base.model.EventItemModel
import com.ixrora.ui.livescore.base.model.EventItemType
import com.ixrora.ui.livescore.base.viewholder.EventDetailItemViewHolder
import com.ixrora.ui.livescore.base.viewholder.HeaderItemViewHolder
import com.ixrora.ui.livescore.base.viewholder.OnEventDetailItemClickListener
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class LiveScoreEventListRecyclerAdapter : BaseRecyclerViewAdapter<EventItemModel>() {

    var clickListener: OnEventDetailItemClickListener? = null

    var shouldAnimate = true

    val layoutAnimationRes = R.anim.layout_animation_live_score

    lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so other code can reach the attached list; reading it before attachment throws
        // UninitializedPropertyAccessException.
        this.recyclerView = recyclerView
    }

    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (viewType) {
            // Any ordinal other than HEADER's gets an event holder. The listener is read here, so
            // setting it later does not change holders that already exist.
            EventItemType.HEADER.ordinal -> HeaderItemViewHolder(parent)
            else -> EventDetailItemViewHolder(parent, clickListener)
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        // A row whose matching payload is null binds nothing.
        when (holder) {
            is HeaderItemViewHolder -> item.header?.let { holder.bind(it) }
            is EventDetailItemViewHolder -> item.eventDetail?.let { holder.bind(it) }
        }
    }
}
