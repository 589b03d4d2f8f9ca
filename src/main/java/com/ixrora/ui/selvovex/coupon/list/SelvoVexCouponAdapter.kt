/*
 * Binds each coupon summary row in a paging list; the coupon's status decides whether a waiting
 * note shows, which date appears and whether the amount is earnings or cost. Two status fields
 * steer the row: item.uiStatus drives the info icon, the multiplier and the won layout, while
 * coupon.status picks the date and the waiting note. Taps on the row and on its share button are
 * passed to CouponItemCallback with the underlying coupon, so the caller decides what happens
 * next.
 */
package com.ixrora.ui.selvovex.coupon.list

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.ui.selvovex.SelvoVexCouponItem
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setTintRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.recyclerview.base.LoadMoreRecyclerViewAdapter

import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_summary.view.*

class SelvoVexCouponAdapter(
    val analyticsManager: AnalyticsManager,
    val couponItemCallback: CouponItemCallback
) : LoadMoreRecyclerViewAdapter<SelvoVexCouponItem>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = CouponSummaryViewHolder(parent)

    inner class CouponSummaryViewHolder(parent: ViewGroup) : BaseViewHolder<SelvoVexCouponItem>(parent, R.layout.recycler_item_horse_race_coupon_summary) {

        override fun bind(item: SelvoVexCouponItem) {
            // NEED_INQUIRE and WAGER_TIMEOUT both count as waiting. Only for these is the waiting
            // note shown and the info icon drawn in the darker tint.
            val waitingStatuses = listOf(CouponStatus.NEED_INQUIRE, CouponStatus.WAGER_TIMEOUT)
            val coupon = item.coupon
            val showNeedInquire = waitingStatuses.contains(coupon.status)
            itemView.textViewNeedInquire.setVisibleOrGone(showNeedInquire)
            itemView.textViewNeedInquire.text = item.waitingText.orEmpty()
            itemView.imageViewCouponInfo.setTintRes(if (showNeedInquire) R.color.theme_black_two else R.color.theme_main_grey)
            // Saved coupons get no info icon.
            itemView.imageViewCouponInfo.setVisibleOrGone(item.uiStatus != CouponStatus.SAVED)

            itemView.couponSummaryRoot.setBackgroundResource(item.backgroundRes)
            itemView.textViewHippodromeName.text = coupon.hippodromeDisplayName

            if (coupon.isComplete) {
                itemView.textViewBetMarketName.text = coupon.betTypeName + "(Komple)"
            } else {
                itemView.textViewBetMarketName.text = coupon.betTypeName
            }

            // A saved coupon shows its creation date, prefixed by its name when the name is not
            // blank. A waiting coupon also shows its creation date, and every other coupon shows
            // its play date. A missing date becomes empty text.
            val date = when {
                coupon.status == CouponStatus.SAVED -> {
                    if (coupon.name.isNullOrBlank()) {
                        coupon.createDate.orEmpty()
                    } else {
                        // Saved coupons show their name, cut to 15 characters, before the date
                        "${coupon.name.orEmpty().take(15)} | ${coupon.createDate.orEmpty()}"
                    }
                }
                showNeedInquire -> {
                    coupon.createDate.orEmpty()
                }
                else -> {
                    coupon.playDate.orEmpty()
                }
            }
            itemView.textViewCouponDate.text = date

            // Tapping the info icon toggles the waiting note only for waiting coupons; for the
            // others the tap does nothing. The listener is replaced on every bind, so the check
            // always uses this row's showNeedInquire.
            itemView.imageViewCouponInfo.setOnClickListener {
                if (showNeedInquire) {
                    itemView.textViewNeedInquire.setVisibleOrGone(itemView.textViewNeedInquire.visibility != View.VISIBLE)
                }
            }

            // The stake multiplier is hidden for won coupons, whose amount column shows earnings
            // instead.
            itemView.textViewMultiplier.setVisibleOrGone(item.uiStatus != CouponStatus.WON)

            when {
                item.uiStatus == CouponStatus.WON -> {
                    // Null earnings are shown as 0. The amount is formatted with grouping and
                    // without pennies, and the currency sign is appended after a space.
                    val formatted = Money.MoneyFormatBuilder(Money.fromDouble(coupon.earnings ?: 0.0))
                        .grouping(true)
                        .penny(false)
                        .toString()
                    val amountText = "$formatted ₺"

                    itemView.textViewCouponCostLabel.text = "Kazanç"
                    // getFont can return null, and in that case the amount is shown without the
                    // typeface span.
                    val winnerTypeface: Typeface? = ResourcesCompat.getFont((itemView.context), R.font.ubuntu_medium)
                    if (winnerTypeface != null) {
                        val spans = arrayOf(CustomTypefaceSpan(winnerTypeface))
                        itemView.textViewCouponCost.text = SpannableStringUtil.applySpans(amountText, formatted, *spans)
                    } else {
                        itemView.textViewCouponCost.text = amountText
                    }


                }

                else -> {

                    val formatted = Money.MoneyFormatBuilder(Money.fromDouble(coupon.cost ?: 0.0))
                        .grouping(true)
                        .penny(false)
                        .toString()
                    val amountText = "$formatted ₺"

                    val couponCount = coupon.couponCount
                    // The count prefix appears only when there is more than one coupon:
                    // couponCount 3 gives the label 3 K.Tutarı, while 1 or null give the label
                    // with a leading space.
                    val weightedString = if (couponCount != null && couponCount > 1) {
                        couponCount.toString()
                    } else {
                        ""
                    }

                    itemView.textViewCouponCostLabel.text = "${weightedString} K.Tutarı"
                    itemView.textViewMultiplier.text = "${coupon.stake} Misli"

                    val typeface: Typeface? = ResourcesCompat.getFont((itemView.context), R.font.ubuntu_medium)
                    if (typeface != null) {
                        val spans = arrayOf(CustomTypefaceSpan(typeface))
                        itemView.textViewCouponCost.text = SpannableStringUtil.applySpans(amountText, formatted, *spans)
                    } else {
                        itemView.textViewCouponCost.text = amountText
                    }

                }
            }

            // Both listeners pass item.coupon, not the wrapper item, to the callback.
            itemView.setOnClickListener { couponItemCallback.onCouponClicked(item.coupon) }
            itemView.imageButtonShare.setOnClickListener { couponItemCallback.onCouponShareClicked(item.coupon) }
        }
    }


    // Implemented by the list's owner to receive taps on a row or on its share button.
    interface CouponItemCallback {
        fun onCouponClicked(coupon: Coupon)
        fun onCouponShareClicked(coupon: Coupon)
    }
}
