/*
 * Binds a Conference row. It shows the header block only when showNbaHeader is set, loads the
 * conference logo with Glide, and sets the name and the row background. Each view is looked up
 * once through getViewById and then reused from a per-holder cache on later binds.
 */
package com.ixrora.ui.eventcard.league.card.formstatus.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.league.card.formstatus.model.StandingsFormItem
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ConferenceFormViewHolder(
    parent: ViewGroup
) :
    BaseViewHolder<Any?>(parent, R.layout.recycler_item_form_status_header_nba) {

    private val viewCache = LinkedHashMap<Int, View>()
    override fun bind(item: Any?) {
        // A non-Conference item throws ClassCastException here.
        item as StandingsFormItem.Conference
        getViewById<LinearLayout>(R.id.layoutHeader)!!.setVisibleOrInvisible(item.showNbaHeader)
        // Glide binds the request to itemView, and into() on a recycled image view replaces that
        // view's earlier request. A failed load shows ic_soccer instead.
        Glide.with(itemView)
            .load(item.conferenceLogoUrl)
            .apply(RequestOptions().error(R.drawable.ic_soccer))
            .into(getViewById<AppCompatImageView>(R.id.imageViewConferenceIcon)!!)

        getViewById<AppCompatTextView>(R.id.imageViewConferenceName)!!.text = item.title
        // The background is set on every bind, so a recycled row never keeps the previous item's
        // shape.
        itemView.setBackgroundResource(item.backgroundResId)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewById(@IdRes id: Int): T? {
        var view: T? = (viewCache)[id] as? T

        if (view == null) { // First call, find and cache view
            view = itemView.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }

        return view
    }
}
