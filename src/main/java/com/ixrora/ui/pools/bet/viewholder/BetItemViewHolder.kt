/*
 * Binds one match row of the bet list: the match number and description, a result text chosen from
 * result and score, and four column cells A to D filled from columnItems. The style of the result
 * text depends on the literal "ERT" value and the playing flag. Clicks go to the
 * PoolsBetAdapterClickListener passed in: tapping the match text reports the item, and tapping
 * appCompatImageViewButtonPostponed reports a cleared selection. Between binds the holder keeps no
 * state of its own beyond that listener.
 */
package com.ixrora.ui.pools.bet.viewholder

import android.view.ViewGroup

import com.ixrora.app.R
import com.ixrora.ui.pools.bet.PoolsBetAdapterClickListener
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.pools.model.Column
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.setBackgroundColorRes
import com.ixrora.util.extensions.setTextAppearanceRes
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder

import kotlinx.android.synthetic.main.recycler_item_pools_bet.view.*

class BetItemViewHolder(parent: ViewGroup, val listener: PoolsBetAdapterClickListener) : BaseViewHolder<BetItem>(parent, R.layout.recycler_item_pools_bet) {

    override fun bind(item: BetItem) {
        with(itemView) {
            textViewNumber.text = item.matchNumber.toString()

            textViewMatch.text = item.eventDescription

            // Finished matches prefer result and fall back to score, while others prefer score and
            // fall back to result. For example, a finished match with an empty result and score
            // "2-1" shows "2-1", and an unfinished one with score "1-0" and result "X" shows
            // "1-0".
            val result = when {
                item.isFinished -> if (Utility.isNotEmpty(item.result)) item.result else item.score
                Utility.isNotEmpty(item.score) -> item.score
                else -> item.result
            }
            when {
                result == "ERT" -> {
                    textViewResult.setTextAppearanceRes(R.style.TextStyle_UbuntuBold_BlackFive_14)
                    textViewResult.text = result
                    appCompatImageViewButtonPostponed.setVisibleOrGone(true)
                }
                // Each branch sets the button's visibility one way or the other, so a reused row
                // never keeps the button from an earlier bind.
                Utility.isNotEmpty(result) -> {
                    textViewResult.text = result
                    appCompatImageViewButtonPostponed.setVisibleOrGone(false)
                }
                else -> {
                    textViewResult.text = "-"
                    textViewResult.setTextAppearanceRes(R.style.TextStyle_UbuntuRegular_BlackFour_12)
                    appCompatImageViewButtonPostponed.setVisibleOrGone(false)
                }
            }

            // This runs after the result block, so its appearance is the one the result text ends
            // with on every bind, including the "ERT" case.
            if (item.playing) {
                textViewResult.setTextAppearanceRes(R.style.TextStyle_UbuntuBold_BlackFive_14)
            } else {
                textViewResult.setTextAppearanceRes(R.style.TextStyle_UbuntuMedium_Gray_14)
            }

            appCompatImageViewButtonPostponed.setOnClickListener { listener.onSelectionCleared() }

            textViewColumnA.setVisibleOrGone(item.hasColumnA)
            textViewColumnB.setVisibleOrGone(item.hasColumnB)
            textViewColumnC.setVisibleOrGone(item.hasColumnC)
            textViewColumnD.setVisibleOrGone(item.hasColumnD)

            item.columnItems?.forEach { columnItem ->
                with(columnItem) {
                    when(column) {
                        Column.A -> {
                            textViewColumnA.text = selectionItem.toString()
                            // Each column item must carry a selectionItem, because the !! throws a
                            // NullPointerException when it is null. Its resultType supplies the
                            // text color.
                            textViewColumnA.setTextColorRes(selectionItem!!.resultType.textColor)
                            textViewColumnA.setBackgroundColorRes(backgroundColor)
                        }
                        Column.B -> {
                            textViewColumnB.text = selectionItem.toString()
                            textViewColumnB.setTextColorRes(selectionItem!!.resultType.textColor)
                            textViewColumnB.setBackgroundColorRes(backgroundColor)
                        }
                        Column.C -> {
                            textViewColumnC.text = selectionItem.toString()
                            textViewColumnC.setTextColorRes(selectionItem!!.resultType.textColor)
                            textViewColumnC.setBackgroundColorRes(backgroundColor)
                        }
                        Column.D -> {
                            textViewColumnD.text = selectionItem.toString()
                            textViewColumnD.setTextColorRes(selectionItem!!.resultType.textColor)
                            textViewColumnD.setBackgroundColorRes(backgroundColor)
                        }
                        else -> { }
                    }
                }
            }

            // Listeners are set again on every bind, so a recycled row reports the item it
            // currently shows.
            textViewMatch.setOnClickListener { listener.onBetItemClick(item) }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
