/*
 * Base for the event-change cards: subclasses fill the shared recycler_item_event_changes layout
 * by adding one holder layout per change group into layoutChangeHolders, and each holder gets one
 * rate row per ChangeItem. The subclasses shown first clear layoutChangeHolders. Then, for each
 * group, they call addDivider (from the second group on), createHolderLayout and bindChangeRates,
 * which appends the filled holder. View lookups go through findCachedView, which subclasses
 * override, so addDivider and bindChangeRates use the subclass's cache.
 */
package com.ixrora.ui.eventchanges.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.ixrora.app.R
import com.ixrora.domain.usecase.eventchanges.model.ChangeType
import com.ixrora.ui.eventchanges.model.ChangeItem
import com.ixrora.ui.eventchanges.model.EventChangeItem
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder

abstract class ChangesViewHolder(val parent: ViewGroup) : BaseViewHolder<EventChangeItem>(parent, R.layout.recycler_item_event_changes) {

    /**
     * The divider goes straight into layoutChangeHolders, so calling this before the next holder
     * is added places it between two groups.
     */
    fun addDivider() {
        (findCachedView(R.id.layoutChangeHolders) as LinearLayout).addView(ViewUtil.inflateLayout(R.layout.view_event_changes_divider, parent))
    }

    /**
     * Adds one rate row per item to layout's layoutChangeRates, then appends layout itself to
     * layoutChangeHolders; an empty list still appends the bare holder.
     */
    fun bindChangeRates(layout: LinearLayout, changeItems: List<ChangeItem>) {
        // Only the last row gets the black_two date: with three items lastRateIndex is 2, so rows
        // 0 and 1 stay bluey_grey. An empty list gives -1, which no index matches.
        val lastRateIndex = changeItems.size - 1
        changeItems.forEachIndexed { index, changeItem ->
            (ViewUtil.inflateLayout(R.layout.view_event_change_rate, parent) as LinearLayout).run {
                (this.findViewById<AppCompatTextView>(R.id.textViewChangeDate)).run {
                    this.text = changeItem.changedDate
                    if (index == lastRateIndex)
                        ViewUtil.setTextColorRes(this, R.color.black_two)
                    else
                        ViewUtil.setTextColorRes(this, R.color.bluey_grey)
                }

                (this.findViewById<AppCompatTextView>(R.id.textViewChangeDateSuffix)).run {
                    if (index == lastRateIndex)
                        ViewUtil.setTextColorRes(this, R.color.black_two)
                    else
                        ViewUtil.setTextColorRes(this, R.color.bluey_grey)
                }

                (this.findViewById<AppCompatTextView>(R.id.textViewChangeValue)).run {
                    this.text = changeItem.lastValue
                }

                (this.findViewById<AppCompatImageView>(R.id.imageViewChangeIcon)).run {
                    val changeType = changeItem.changeType
                    // NONE and FIRST hide the icon. Each row is freshly inflated, so a type with
                    // no branch below keeps the layout's default image.
                    ViewUtil.setVisibleOrGone(this, changeType != ChangeType.NONE && changeType != ChangeType.FIRST)
                    when (changeType) {
                        ChangeType.DOWN -> setImageResource(R.drawable.ic_bet_down)
                        ChangeType.UP -> setImageResource(R.drawable.ic_bet_up)
                        ChangeType.SIDE_CHANGE -> setImageResource(R.drawable.ic_bet_change)
                        else -> {}
                    }
                }

                (this.findViewById<AppCompatTextView>(R.id.textViewChangeDelta)).run {
                    val changeType = changeItem.changeType
                    // The delta shows only for UP and DOWN, the same two types that get a colour
                    // below.
                    ViewUtil.setVisibleOrGone(this, changeType == ChangeType.UP || changeType == ChangeType.DOWN)
                    this.text = changeItem.deltaValue
                    when (changeItem.changeType) {
                        ChangeType.DOWN -> ViewUtil.setTextColorRes(this, R.color.tomato)
                        ChangeType.UP -> ViewUtil.setTextColorRes(this, R.color.jungle_green)
                        else -> {}
                    }
                }

                layout.findViewById<LinearLayout>(R.id.layoutChangeRates).addView(this)
            }
        }
        (findCachedView(R.id.layoutChangeHolders) as LinearLayout).addView(layout)
    }

    fun createHolderLayout(): LinearLayout {
        return ViewUtil.inflateLayout(R.layout.view_event_changes_holder, parent) as LinearLayout
    }

    // Looks a child of itemView up once and keeps it for later calls
    open fun findCachedView(id: Int): View? {
        // getOrPut treats a stored null as absent, so an id that findViewById can't find is looked
        // up again on every call.
        return viewCache.getOrPut(id) { itemView.findViewById(id) }
    }

    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()
}
