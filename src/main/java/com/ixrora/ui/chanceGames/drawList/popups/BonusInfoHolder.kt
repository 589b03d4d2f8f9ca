/*
 * Binds one Price row in the bonus list: prize text, count, and a background that alternates by
 * the item's sort value. Views are kept in viewCache after their first lookup.
 */
package com.ixrora.ui.chanceGames.drawList.popups

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrora.app.R
import com.ixrora.domain.usecase.quavoZo.model.Price
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class BonusInfoHolder(parent: ViewGroup) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_chance_game_bonus_info) {
    override fun bind(data: Any) {
        val item = data as Price
        findViewCached<AppCompatTextView>(R.id.textViewBonusText)!!.text = item.prize
        findViewCached<AppCompatTextView>(R.id.textViewBonusCountText)!!.text = item.count.toString()

        // Alternating row background
        if (item.sort % 2 == 0) {
            // Even sort values, e.g. 0 or 2, get a transparent background; odd ones, e.g. 1, 3 and
            // also -1, get the gray rounded box. Both branches set it so a recycled row never
            // keeps the other style.
            findViewCached<ConstraintLayout>(R.id.constrainLayoutContainer)!!.setBackgroundResource(R.color.transparent)
        } else {
            findViewCached<ConstraintLayout>(R.id.constrainLayoutContainer)!!.setBackgroundResource(R.drawable.box_theme_gray_radius_6)
        }
    }

    val viewCache = mutableMapOf<Int, View?>()

    // Finds a view under itemView and remembers it by id
    fun <T : View?> findViewCached(@IdRes id: Int): T? {
        val cachedValue = viewCache[id]
        if (cachedValue != null) return cachedValue as T
        // A view missing from itemView is not cached, so it is searched for again on every call.
        val rootView = itemView

        val targetId = rootView
            ?.findViewById<T>(id)
            ?.runCatching { viewCache[id] = this; this }
            ?.getOrNull()
        return targetId
    }
}
