/*
 * Binds a match info row: the text comes from item.info, and the icon is either a local drawable
 * or an image loaded from a URL held in item.title.
 */
package com.ixrora.ui.eventcard.eventdetail.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.ixrora.app.R
import com.ixrora.ui.eventcard.eventdetail.model.InfoItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide

class InfoViewHolder(parent: ViewGroup) : BaseViewHolder<InfoItem>(parent, R.layout.recycler_item_match_info) {

    // Views already looked up by id
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Returns the cached view for id, or searches itemView once and stores a non-null result for
     * later binds.
     */
    private fun View.findViewCached(id: Int): View? = viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }

    override fun bind(item: InfoItem) {
        with(itemView) {
            (findViewCached(R.id.textViewInfo) as AppCompatTextView).text = item.info
            val iconUrl: String? = item.title
            // A null or empty title falls back to iconRes. Otherwise, Glide loads the URL
            // asynchronously into the same image view, with the request tied to itemView.
            if (iconUrl.isNullOrEmpty()) {
                (findViewCached(R.id.imageViewInfoIcon) as AppCompatImageView).setImageResource(item.iconRes)
            } else {
                Glide.with(itemView).load(iconUrl)
                    .into(findViewCached(R.id.imageViewInfoIcon) as AppCompatImageView)
            }
        }
    }
}
