/*
 * Binds a Form row: the order badge, team name, matches played, points and a strip of
 * recent-result chips, then the row background. The chip strip is cleared and rebuilt on every
 * bind, because this holder is reused for different teams. Views come from a per-holder cache
 * filled on first lookup.
 */
package com.ixrora.ui.eventcard.league.card.formstatus.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.ixrora.app.R
import com.ixrora.ui.eventcard.league.card.formstatus.model.StandingsFormItem
import com.ixrora.util.extensions.inflateView
import com.ixrora.util.extensions.setTextAppearanceRes
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class FormStatusViewHolder(parent: ViewGroup) :
    BaseViewHolder<Any?>(parent, R.layout.recycler_item_form_status) {

    private val viewCache = LinkedHashMap<Int, View>()

    override fun bind(item: Any?) {
        item as StandingsFormItem.Form
        getViewById<AppCompatTextView>(R.id.textViewTeamOrder)!!.text = item.order
        getViewById<AppCompatTextView>(R.id.textViewTeamName)!!.text = item.name
        // The badge background is tinted with the ARGB colour, so a colour of 0 leaves it
        // transparent.
        ViewCompat.setBackgroundTintList(
            getViewById<AppCompatTextView>(R.id.textViewTeamOrder)!!,
            ColorStateList.valueOf(item.orderDescriptionColor)
        )
        getViewById<AppCompatTextView>(R.id.textViewTeamMatchesPlayed)!!.text = item.played
        getViewById<AppCompatTextView>(R.id.textViewTeamPoints)!!.text = item.points
        (getViewById<LinearLayout>(R.id.layoutLastMatchItems))!!.removeAllViews()
        // One chip is inflated per ResultType in list order. For example, five results give five
        // chips, and an empty list leaves the strip empty.
        item.resultTypes.forEach {
            (getViewById<LinearLayout>(R.id.layoutLastMatchItems))!!.addView(
                (getViewById<LinearLayout>(R.id.layoutLastMatchItems)!!.inflateView(
                    R.layout.view_league_form_status
                ) as AppCompatTextView).apply {
                    // Background and text colour are resource ids carried by the ResultType, and
                    // the colour is resolved against the chip's own context.
                    setBackgroundResource(it.background)
                    setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            it.textColor
                        )
                    )
                    text = it.value
                }
            )
        }
        itemView.setBackgroundResource(item.backgroundResId)
        // The text appearance is applied before the text colour because a text appearance that
        // defines a colour would override a colour set earlier.
        getViewById<AppCompatTextView>(R.id.textViewTeamOrder)!!.setTextAppearanceRes(
            item.orderStyleResId
        )
        getViewById<AppCompatTextView>(R.id.textViewTeamOrder)!!.setTextColorRes(
            item.orderTextColor
        )
    }

    /**
     * Returns the cached view for an id, searching itemView on a miss. Only non-null results are
     * cached.
     */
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
