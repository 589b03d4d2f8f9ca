/*
 * Binds each ScratchCoupon to a pager page of six prize slots. Each slot shows its amount with a
 * currency symbol appended, an optional shared point label, and a text colour looked up in the
 * coupon's prize-to-colour entries. Before the matched colours are applied, all twelve views are
 * reset to their first-seen default colours, so a recycled holder never keeps the previous
 * coupon's colours. Each holder finds its child views once and caches them in viewCache, and
 * defaultTextColors keeps each view's original colours keyed by id.
 */
package com.ixrora.ui.chanceGames.detail.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixrora.app.R
import com.ixrora.domain.usecase.quavoZo.model.ScratchCoupon
import com.ixrora.util.extensions.Utility
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.textview.AutoSizeTextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * When pointText is given, it is written unchanged into all six point labels. When it is null,
 * those labels are left with whatever text they already hold.
 */
class DetailPagerAdapter(val pointText: String? = null) : BaseRecyclerViewAdapter<ScratchCoupon>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Every view type gets the same holder and the same layout.
        return ScratchDetailViewHolder(parent)
    }

    inner class ScratchDetailViewHolder(parent: ViewGroup) : BaseViewHolder<ScratchCoupon>(parent, R.layout.recycler_item_scratch_detail) {

        override fun bind(item: ScratchCoupon) {
            val numberList = item.numbers
            // A coupon without numbers gets no text and no colouring. Otherwise numbers must hold
            // at least six entries, because indexes 0 to 5 are read directly.
            if (numberList != null) {
                val firstBlyPrize = Utility.appendCurrencySymbol(numberList[0])
                val secondBlyPrize = Utility.appendCurrencySymbol(numberList[1])
                val thirdBlyPrize = Utility.appendCurrencySymbol(numberList[2])
                val fourthBlyPrize = Utility.appendCurrencySymbol(numberList[3])
                val fifthBlyPrize = Utility.appendCurrencySymbol(numberList[4])
                val sixthBlyPrize = Utility.appendCurrencySymbol(numberList[5])

                findChildView<AutoSizeTextView>(R.id.firstBlyPrize)!!.text = firstBlyPrize
                findChildView<AutoSizeTextView>(R.id.secondBlyPrize)!!.text = secondBlyPrize
                findChildView<AutoSizeTextView>(R.id.thirdBlyPrize)!!.text = thirdBlyPrize
                findChildView<AutoSizeTextView>(R.id.fourthBlyPrize)!!.text = fourthBlyPrize
                findChildView<AutoSizeTextView>(R.id.fifthBlyPrize)!!.text = fifthBlyPrize
                findChildView<AutoSizeTextView>(R.id.sixthBlyPrize)!!.text = sixthBlyPrize

                if (pointText != null) {
                    findChildView<AppCompatTextView>(R.id.firstBlyPoint)!!.text = pointText
                    findChildView<AppCompatTextView>(R.id.secondBlyPoint)!!.text = pointText
                    findChildView<AppCompatTextView>(R.id.thirdBlyPoint)!!.text = pointText
                    findChildView<AppCompatTextView>(R.id.fourthBlyPoint)!!.text = pointText
                    findChildView<AppCompatTextView>(R.id.fifthBlyPoint)!!.text = pointText
                    findChildView<AppCompatTextView>(R.id.sixthBlyPoint)!!.text = pointText
                }
            }

            // This second pass over the same numbers handles colouring. With null numbers, colours
            // are neither reset nor set.
            item.numbers?.let { numbers ->
                var firstBlyPrizeColor: Int? = null
                var secondBlyPrizeColor: Int? = null
                var thirdBlyPrizeColor: Int? = null
                var fourthBlyPrizeColor: Int? = null
                var fifthBlyPrizeColor: Int? = null
                var sixthBlyPrizeColor: Int? = null

                // Each colour entry is checked against all six slots. One entry can therefore
                // colour several slots that hold the same prize, and if two entries share a prize,
                // the later one in the list wins. Example: with numbers [10, 5, 10, …] and one
                // entry for 10, the first and third slots take its colour and the second slot
                // stays at the default.
                item.prizeColorItems?.let { prizeColorItems ->
                    for (prizeColor in prizeColorItems) {
                        if (numbers[0] == prizeColor.prize)
                            firstBlyPrizeColor = prizeColor.prizeColor
                        if (numbers[1] == prizeColor.prize)
                            secondBlyPrizeColor = prizeColor.prizeColor
                        if (numbers[2] == prizeColor.prize)
                            thirdBlyPrizeColor = prizeColor.prizeColor
                        if (numbers[3] == prizeColor.prize)
                            fourthBlyPrizeColor = prizeColor.prizeColor
                        if (numbers[4] == prizeColor.prize)
                            fifthBlyPrizeColor = prizeColor.prizeColor
                        if (numbers[5] == prizeColor.prize)
                            sixthBlyPrizeColor = prizeColor.prizeColor
                    }
                }

                // The reset runs before any colour is applied, so a slot with no matching entry
                // shows its default colour instead of the colour from the coupon bound before.
                listOf(
                    R.id.firstBlyPrize, R.id.firstBlyPoint, R.id.secondBlyPrize, R.id.secondBlyPoint,
                    R.id.thirdBlyPrize, R.id.thirdBlyPoint, R.id.fourthBlyPrize, R.id.fourthBlyPoint,
                    R.id.fifthBlyPrize, R.id.fifthBlyPoint, R.id.sixthBlyPrize, R.id.sixthBlyPoint
                ).forEach { resetTextColor(it) }

                // The colour is applied as a plain colour int to both the amount and its point
                // label.
                firstBlyPrizeColor?.run {
                    findChildView<AutoSizeTextView>(R.id.firstBlyPrize)!!.setTextColor(this)
                    findChildView<AppCompatTextView>(R.id.firstBlyPoint)!!.setTextColor(this)
                }
                secondBlyPrizeColor?.run {
                    findChildView<AutoSizeTextView>(R.id.secondBlyPrize)!!.setTextColor(this)
                    findChildView<AppCompatTextView>(R.id.secondBlyPoint)!!.setTextColor(this)
                }
                thirdBlyPrizeColor?.run {
                    findChildView<AutoSizeTextView>(R.id.thirdBlyPrize)!!.setTextColor(this)
                    findChildView<AppCompatTextView>(R.id.thirdBlyPoint)!!.setTextColor(this)
                }
                fourthBlyPrizeColor?.run {
                    findChildView<AutoSizeTextView>(R.id.fourthBlyPrize)!!.setTextColor(this)
                    findChildView<AppCompatTextView>(R.id.fourthBlyPoint)!!.setTextColor(this)
                }
                fifthBlyPrizeColor?.run {
                    findChildView<AutoSizeTextView>(R.id.fifthBlyPrize)!!.setTextColor(this)
                    findChildView<AppCompatTextView>(R.id.fifthBlyPoint)!!.setTextColor(this)
                }
                sixthBlyPrizeColor?.run {
                    findChildView<AutoSizeTextView>(R.id.sixthBlyPrize)!!.setTextColor(this)
                    findChildView<AppCompatTextView>(R.id.sixthBlyPoint)!!.setTextColor(this)
                }
            }

        }

        /**
         * Per-holder cache of child views by id, filled lazily by findChildView. An id that is not
         * found is not cached, so it is searched again on each call.
         */
        val viewCache: MutableMap<Int, View> = mutableMapOf()

        /**
         * Holds the colour list each view had the first time it was reset. In bind, every reset
         * runs before any colour is set, so the list captured is the layout's own colour.
         */
        private val defaultTextColors: MutableMap<Int, ColorStateList> = mutableMapOf()

        private fun resetTextColor(resId: Int) {
            // A missing view is skipped quietly and does not stop the reset of the others.
            val view = findChildView<TextView>(resId) ?: return
            view.setTextColor(defaultTextColors.getOrPut(resId) { view.textColors })
        }

        fun <V : View> findChildView(resId: Int): V? {
            var view = viewCache[resId]
            if (view == null) {
                view = itemView?.findViewById<V>(resId)
                view?.let { viewCache[resId] = it }
            }
            // The cast to V is unchecked, so the type the caller asks for is not verified against
            // the view found.
            return view as V?
        }


    }

}
