/*
 * Binds the footer row of a coupon in the coupons list. It shows the child-coupon count, the cost
 * and a max-winning or earnings amount whose label and colour depend on the coupon's status. It
 * also sets up a play button. bind casts the item and branches on couponStatusType, and each
 * branch calls bindPlayButton with different visibility and mode flags. bindPlayButton sets the
 * button's text from the markets of the selections and forwards clicks to the click listener. All
 * view lookups go through findCachedView.
 */
package com.ixrora.ui.coupons.tab.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.bulletin.model.MarketStatus
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.coupons.tab.adapter.CouponsTabRecyclerAdapter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class CouponFooterViewHolder(
    view: View,
    val clickListener: CouponsTabRecyclerAdapter.CouponItemClickListener?,
    private val resourceRepository: ResourceRepository,
) : BaseViewHolder<Any>(view) {
    /**
     * Holds the results of findViewById keyed by view id, so each id is looked up once per holder.
     * getOrPut treats a stored null as missing, so an id that is not in the layout is searched
     * again on every call.
     */
    val viewCache = LinkedHashMap<Int, View?>()
    /**
     * Threshold for the child count: the count label is shown only when childCouponsSize is
     * greater than this.
     */
    companion object {const val DEFAULT_VALUE = 0}
    /**
     * Set by the saved, played, lost and won branches of bind. The else branch does not assign it,
     * so it keeps the value from the previous bind of this holder.
     */
    var statusText: String = ""

    override fun bind(item: Any) {
        // Throws ClassCastException if the adapter passes anything other than a CouponFooter.
        val couponItem = item as CouponItem.CouponFooter
        val couponItemCount = findCachedView(R.id.textViewCouponCount)
        val count = couponItem.childCouponsSize
        ViewUtil.setVisibleOrGone(couponItemCount, count > DEFAULT_VALUE)
        // Every status except saved counts the parent coupon as well. For example, 2 children on a
        // played coupon shows 3, and on a saved coupon shows 2.
        val actualCount = if (couponItem.couponStatusType != CouponStatusType.COUPON_SAVED) count + 1 else count
        (findCachedView(R.id.textViewCouponCount) as AppCompatTextView).text = itemView.context.getString(R.string.coupon_list_coupon_count, actualCount)

        val couponCostTextView = findCachedView(R.id.textViewCouponCost) as TextView
        // The price goes through toInt() before it is wrapped in Money and shown with the TL
        // suffix.
        couponCostTextView.text = Money.fromInt(couponItem.price.toInt()).formatBuilder().apply { tlSuffix = true }.toString()

        val maxWinning = couponItem.expectedWinAmount

        // Each branch sets the label, the amount text and its colour, and the play button. Only
        // the won branch shows earnings instead of expectedWinAmount.
        when (couponItem.couponStatusType) {
            CouponStatusType.COUPON_SAVED -> {
                statusText = "Kayıtlı"
                // Saved coupons pass isPlayButton = true, so the button always reads play and is
                // visible whatever the market states are.
                bindPlayButton(couponItem, true, true)
                val label = findCachedView(R.id.textViewMaxWinningLabel) as AppCompatTextView
                ViewUtil.setTextRes(label, R.string.coupon_list_max_winning_label)
                (findCachedView(R.id.textViewMaxWinning) as TextView).text =
                    Money.fromDouble(maxWinning).formatBuilder().apply {
                        decimalsWhenFractional = true
                        alwaysDecimals = true
                        tlSuffix = true
                    }.toString()
                ViewUtil.setTextColorRes(findCachedView(R.id.textViewMaxWinning) as TextView, R.color.black_two)
            }

            CouponStatusType.COUPON_PLAYED -> {
                statusText = "Devam Eden"
                // Visible, but not in play mode, so bindPlayButton chooses between play-again and
                // add-to-betslip based on the markets.
                bindPlayButton(couponItem, true, false)
                val label = findCachedView(R.id.textViewMaxWinningLabel) as AppCompatTextView
                ViewUtil.setTextRes(label, R.string.coupon_list_max_winning_label)
                (findCachedView(R.id.textViewMaxWinning) as TextView).text =
                    Money.fromDouble(maxWinning).formatBuilder().apply {
                        decimalsWhenFractional = true
                        alwaysDecimals = true
                        tlSuffix = true
                    }.toString()
                ViewUtil.setTextColorRes(findCachedView(R.id.textViewMaxWinning) as TextView, R.color.black_two)
            }

            CouponStatusType.COUPON_LOST -> {
                statusText = "Kaybeden"
                bindPlayButton(couponItem, true, false)
                // Lost coupons dim the amount with the 60% variant of the text colour.
                ViewUtil.setTextColorRes(findCachedView(R.id.textViewMaxWinning) as TextView, R.color.black_two_60)
                val label = findCachedView(R.id.textViewMaxWinningLabel) as AppCompatTextView
                ViewUtil.setTextRes(label, R.string.coupon_list_max_winning_label)
                (findCachedView(R.id.textViewMaxWinning) as TextView).text =
                    Money.fromDouble(maxWinning).formatBuilder().apply {
                        decimalsWhenFractional = true
                        alwaysDecimals = true
                        tlSuffix = true
                    }.toString()
            }

            CouponStatusType.COUPON_WON -> {
                statusText = "Kazanan"
                // isVisible is false, so the button is hidden. A click listener is still attached
                // by bindPlayButton.
                bindPlayButton(couponItem, false, false)
                val earnings = couponItem.earnings
                val textColorRes =
                    if (earnings.toInt() == couponItem.multiplier) R.color.orange else R.color.jungle_green
                ViewUtil.setTextColorRes(findCachedView(R.id.textViewMaxWinning) as TextView, textColorRes)
                val label = findCachedView(R.id.textViewMaxWinningLabel) as AppCompatTextView
                ViewUtil.setTextRes(label, R.string.coupon_list_max_winning_label_won)
                (findCachedView(R.id.textViewMaxWinning) as TextView).text =
                    Money.fromDouble(earnings).formatBuilder().apply {
                        decimalsWhenFractional = true
                        alwaysDecimals = true
                        tlSuffix = true
                    }.toString()
            }

            else -> {
                // Any other status hides the button and shows the expected amount in the normal
                // colour.
                bindPlayButton(couponItem, false, false)
                val label = findCachedView(R.id.textViewMaxWinningLabel) as AppCompatTextView
                ViewUtil.setTextRes(label, R.string.coupon_list_max_winning_label)
                (findCachedView(R.id.textViewMaxWinning) as TextView).text =
                    Money.fromDouble(maxWinning).formatBuilder().apply {
                        decimalsWhenFractional = true
                        alwaysDecimals = true
                        tlSuffix = true
                    }.toString()
                ViewUtil.setTextColorRes(findCachedView(R.id.textViewMaxWinning) as TextView, R.color.black_two)
            }
        }
    }

    /**
     * Returns null when the id is absent. Callers cast the result directly, so a missing view
     * fails at the cast.
     */
    fun findCachedView(@IdRes viewId: Int): View? {
        return viewCache.getOrPut(viewId) { itemView.findViewById<View>(viewId) }
    }

    /**
     * Chooses the button text and visibility, then replaces the click listener so it carries this
     * bind's coupon and label.
     */
    private fun bindPlayButton(couponItem: CouponItem.CouponFooter, isVisible: Boolean, isPlayButton: Boolean) {
        var buttonText = ""
        val totalSelectionCount = couponItem.selections.size

        // Keeps the selections whose marketStatus equals the status value of OPEN, SUSPENDED or
        // PAUSED.
        val selectedMarkets = couponItem.selections.filter {
            listOf(
                MarketStatus.OPEN.status,
                MarketStatus.SUSPENDED.status,
                MarketStatus.PAUSED.status
            ).contains(it.marketStatus)
        }

        // True when at least one selection is still in one of those market states.
        val hasTicketAndItemCountChanged = selectedMarkets.isNotEmpty()

        // The branches are checked in order. Play mode wins before the market comparison is made.
        when {
            isPlayButton -> {
                (findCachedView(R.id.betslipIddiaButtonPlay) as AppCompatButton).text = resourceRepository.getStringByKey("button_play")
                buttonText = "Oyna"
                ViewUtil.setVisibleOrGone(findCachedView(R.id.betslipIddiaButtonPlay), isVisible)
            }

            // Every selection is in an allowed state. With no selections at all, 0 == 0 also lands
            // here, but hasTicketAndItemCountChanged is then false, so the button stays hidden.
            selectedMarkets.size == totalSelectionCount -> {
                (findCachedView(R.id.betslipIddiaButtonPlay) as AppCompatButton).text = resourceRepository.getStringByKey("button_play_again_uc")
                buttonText = "Tekrar Oyna"
                // Shown only if the caller allows it and at least one market is still available.
                ViewUtil.setVisibleOrGone(findCachedView(R.id.betslipIddiaButtonPlay), isVisible && hasTicketAndItemCountChanged)
            }

            else -> {
                (findCachedView(R.id.betslipIddiaButtonPlay) as AppCompatButton).text = resourceRepository.getStringByKey("button_my_coupons_add_to_betslip")
                // Some, but not all, selections are available. For example, 2 of 3 selections are
                // open.
                buttonText = "Kupona Ekle"
                ViewUtil.setVisibleOrGone(findCachedView(R.id.betslipIddiaButtonPlay), isVisible && hasTicketAndItemCountChanged)
            }
        }

        (findCachedView(R.id.betslipIddiaButtonPlay) as AppCompatButton).setOnClickListener {
            // Passes the fixed Turkish label as an argument, not the text shown on the button,
            // which comes from resourceRepository. The third argument is always an empty string.
            clickListener?.onItemUpdated(
                couponItem,
                buttonText,
                ""
            )
        }
    }
}
