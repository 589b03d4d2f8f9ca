/*
 * Binds a conference header row: it shows or hides the header block, loads the conference logo
 * with Glide and sets the conference name and row background. The logo falls back to a drawable
 * from the item when loading fails. Views are looked up once per id and kept in viewCache for
 * later binds.
 */
package com.ixrora.ui.eventcard.league.card.table.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.league.card.table.model.LeagueStandingsItem
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.LinkedHashMap

class ConferenceViewHolder(view: View) : BaseViewHolder<LeagueStandingsItem>(view) {

    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    // Looks up a child view once and keeps it by id.
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = itemView.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    override fun bind(item: LeagueStandingsItem) {
        (findCachedView(R.id.layoutHeader) as LinearLayout).setVisibleOrInvisible(item.showNbaHeader ?: false)
        // A null conferenceImgSrc falls back to the transparent drawable, so a failed load leaves
        // the icon empty.
        val options = RequestOptions().error(item.conferenceImgSrc ?: R.drawable.transparent)
        // Calling into on the same ImageView replaces any earlier request, so a recycled row does
        // not get a late logo from its previous item.
        Glide.with(itemView)
            .load(item.conferenceLogoUrl)
            .apply(options)
            .into(findCachedView(R.id.imageViewConferenceIcon) as AppCompatImageView)
        (findCachedView(R.id.imageViewConferenceName) as AppCompatTextView).text = item.conferenceName
        // 0 clears any background left from a previous item.
        itemView.setBackgroundResource(item.backgroundResId ?: 0)
    }
}
