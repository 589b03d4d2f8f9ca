/*
 * Renders odd history into the shared changes card, with an optional team line above the title.
 * Unlike the sibling holders, it builds the rate rows inline instead of calling bindChangeRates.
 * It highlights the first row rather than the last, and it hides the change icon, and the delta of
 * a DOWN row, when the value parses to 1.0. Each filled holder is appended to layoutChangeHolders
 * after its rows, preceded by a divider for every group past the first.
 */
package com.ixrora.ui.eventchanges.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.ixrora.app.R
import com.ixrora.domain.usecase.eventchanges.model.ChangeType
import com.ixrora.ui.eventchanges.model.EventChangeItem
import com.ixrora.ui.eventchanges.model.OddChangeItem
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil

class OddChangesHistoryViewHolder(parent: ViewGroup) : ChangesViewHolder(parent) {

    companion object {
    }

    override fun bind(item: EventChangeItem) {
        (findCachedView(R.id.textViewTeams) as AppCompatTextView).run {
            item.matchTitle.let {
                this.text = it
                // The team line is hidden for a null or empty matchTitle; any other value makes it
                // visible again on this bind.
                ViewUtil.setVisibleOrGone(findCachedView(R.id.textViewTeams) as AppCompatTextView, !it.isNullOrEmpty())
            }
        }

        (findCachedView(R.id.textViewChangeTitle) as AppCompatTextView).setText(R.string.event_change_odd_title)

        (findCachedView(R.id.layoutChangeHolders) as LinearLayout).removeAllViewsInLayout()
        val changes: List<OddChangeItem>? = item.oddChanges

        changes?.let {
            if(it.isNotEmpty()) {
                it.forEachIndexed { index, oddChange ->
                    if(index > 0) addDivider()
                    // The holder@ label lets the innermost run, whose this is the rate row, still
                    // reach this holder layout.
                    createHolderLayout().run holder@{
                        (this.findViewById<AppCompatTextView>(R.id.textViewChangeItem)).run {
                            this.text = oddChange.oddName
                        }

                        val changeItems = oddChange.items
                        val lastRateIndex = changeItems.size - 1
                        // This index shadows the group index used for dividers and counts rows
                        // within one group. Inside this run a bare parent would resolve to the
                        // holder layout's View parent, so the holder's own parent is named with a
                        // label when inflating.
                        changeItems.forEachIndexed { index, changeItem ->
                            (ViewUtil.inflateLayout(R.layout.view_event_change_rate, this@OddChangesHistoryViewHolder.parent) as LinearLayout).run {
                                (this.findViewById<AppCompatTextView>(R.id.textViewChangeDate)).run {
                                    this.text = changeItem.changedDate
                                    // Here the first row is highlighted: with three items only
                                    // index 0 gets black_two, while the other two get bluey_grey.
                                    if (index == 0)
                                        ViewUtil.setTextColorRes(this, R.color.black_two)
                                    else
                                        ViewUtil.setTextColorRes(this, R.color.bluey_grey)
                                }

                                (this.findViewById<AppCompatTextView>(R.id.textViewChangeDateSuffix)).run {
                                    if (index == 0)
                                        ViewUtil.setTextColorRes(this, R.color.black_two)
                                    else
                                        ViewUtil.setTextColorRes(this, R.color.bluey_grey)
                                }

                                // The value is read once because it both fills the text and,
                                // parsed as a double, decides whether the icon and the delta show.
                                val lastValue = changeItem.lastValue
                                (this.findViewById<AppCompatTextView>(R.id.textViewChangeValue)).run {
                                    text = lastValue
                                }

                                (this.findViewById<AppCompatImageView>(R.id.imageViewChangeIcon)).run {
                                    val changeType = changeItem.changeType
                                    // Shown for DOWN, UP or SIDE_CHANGE only when
                                    // parseDoubleOrZero of the value isn't 1.0; a value that
                                    // parses to 1.0 hides the icon for every type.
                                    ViewUtil.setVisibleOrGone(this, changeType != ChangeType.NONE
                                            && changeType != ChangeType.FIRST
                                            && Utility.parseDoubleOrZero(lastValue) != 1.0)
                                    when (changeType) {
                                        ChangeType.DOWN -> setImageResource(R.drawable.ic_bet_down)
                                        ChangeType.UP -> setImageResource(R.drawable.ic_bet_up)
                                        ChangeType.SIDE_CHANGE -> setImageResource(R.drawable.ic_bet_change)
                                        else -> {}
                                    }
                                }

                                (this.findViewById<AppCompatTextView>(R.id.textViewChangeDelta)).run {
                                    val changeType = changeItem.changeType
                                    // UP always shows its delta, but DOWN shows it only when the
                                    // value isn't 1.0. For example, an UP row whose value parses
                                    // to 1.0 shows its delta but no icon.
                                    ViewUtil.setVisibleOrGone(this, changeType == ChangeType.UP
                                            || (changeType == ChangeType.DOWN && Utility.parseDoubleOrZero(lastValue) != 1.0))
                                    this.text = changeItem.deltaValue
                                    when (changeItem.changeType) {
                                        ChangeType.DOWN -> ViewUtil.setTextColorRes(this, R.color.tomato)
                                        ChangeType.UP -> ViewUtil.setTextColorRes(this, R.color.jungle_green)
                                        else -> {}
                                    }
                                }

                                // this@holder attaches the row to the holder's layoutChangeRates
                                // rather than looking inside the row itself.
                                this@holder.findViewById<LinearLayout>(R.id.layoutChangeRates).addView(this)
                            }
                        }
                        (findCachedView(R.id.layoutChangeHolders) as LinearLayout).addView(this)
                    }
                }
            }
        }
    }

    override fun findCachedView(id: Int): View? = viewCache.getOrPut(id) { itemView.findViewById(id) }

    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()
}
