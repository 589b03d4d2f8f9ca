/*
 * Binds a default missing-player row. It sets the background and separator, then shows the name,
 * situation text, position, the three count fields and the status icon. Views come from
 * findCachedView, which searches itemView only the first time each id is found.
 */
package com.ixrora.ui.eventcard.missings.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.navigation.NavigationHelpers
import com.ixrora.ui.eventcard.missings.model.MissingViewItem
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import java.util.LinkedHashMap

class MissingPlayerViewHolder(parent: ViewGroup) :
    BaseViewHolder<MissingViewItem>(parent, R.layout.recycler_item_missings_player) {
    /**
     * Holds views by id after the first successful lookup. This is valid because a recycled holder
     * keeps the same itemView.
     */
    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    override fun bind(item: MissingViewItem) {
        itemView.setBackgroundResource(item.backgroundRes)
        findCachedView<View>(R.id.separator).setVisibleOrGone(item.showSeparator)
        // A null playerItem skips every text and icon update, leaving the values from the previous
        // binding visible.
        item.playerItem?.run {
            findCachedView<AppCompatTextView>(R.id.textViewPlayerName)!!.text = name
            findCachedView<AppCompatTextView>(R.id.textViewPlayerSituation)!!.text = desc
            findCachedView<AppCompatTextView>(R.id.textViewPositionName)!!.text = position
            findCachedView<AppCompatTextView>(R.id.textViewMatchCount)!!.text = totalPlayed
            findCachedView<AppCompatTextView>(R.id.textViewStartingCount)!!.text = lineUp
            findCachedView<AppCompatTextView>(R.id.textViewScoreCount)!!.text = scored
            // The icon is either the red card or the injured drawable, chosen by the mapper from
            // the missing type.
            findCachedView<AppCompatImageView>(R.id.imageViewInfo)!!.setImageResource(iconRes)
        }
    }

    /**
     * A cache miss falls back to findViewById, and only non-null results are stored. The cast to
     * the erased T is unchecked, so a wrong view class surfaces at the call site.
     */
    fun <T : View> findCachedView(viewId: Int): T? {
        var view = viewCache[viewId]
        if (view == null) {
            view = itemView?.findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view as? T
    }
}
