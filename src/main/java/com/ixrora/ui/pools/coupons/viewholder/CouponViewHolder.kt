/*
 * Renders one CouponItem into a recycler row and forwards taps to a CouponItemListener. bind fills
 * the date and column count, formats price and winnings through Money, and switches the winnings
 * area between a won amount and the multiplier depending on hasWined. Taps on the cancel button,
 * the info button, the coupon box and the info icon each call the listener with this row's
 * couponId. The listener may be null, in which case every tap does nothing.
 */
package com.ixrora.ui.pools.coupons.viewholder

import android.view.View
import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.pools.model.cancel.Coupon
import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelRequest
import com.ixrora.ui.pools.coupons.CouponItemListener
import com.ixrora.ui.pools.coupons.model.CouponItem
import com.ixrora.util.extensions.setVisible
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_pools_coupon.view.*

class CouponViewHolder(
    parent: ViewGroup,
    val listener: CouponItemListener?
) : BaseViewHolder<CouponItem>(parent, R.layout.recycler_item_pools_coupon) {

    override fun bind(model: CouponItem) {
        itemView.textViewEventCode.text = model.date
        itemView.imageButtonCancel.setVisible(model.cancelable)

        // The cancel button is already hidden for non-cancelable coupons, so its click handler is
        // only attached when the button can be seen.
        if (model.cancelable) {
            itemView.imageButtonCancel.setOnClickListener {
                // Builds a one-coupon cancel request from this row's couponId and ticketId, with
                // the boolean and string arguments passed exactly as given here.
                listener?.onCancelCouponRequested(PoolsCancelRequest(listOf(Coupon(model.couponId, false, "", model.ticketId))))
            }
        }

        itemView.textViewColumnCount.text = model.columnCount.toString()
        itemView.textViewCouponPrice.text = Money.fromString(model.price).format(Money.currencyFormat)

        // A winning coupon shows its formatted win amount and the info button; otherwise the label
        // switches to the multiplier text, so multiplier 3 shows "3", and the info button is
        // removed from layout.
        if (model.hasWined) {
            itemView.textViewMaxWinning.text = Money.fromString(model.winAmount).format(Money.currencyFormat)
            itemView.textViewMaxWinningLabel.setText(R.string.pools_coupon_winning_text)

            itemView.imageButtonInfo.visibility = View.VISIBLE
            itemView.imageButtonInfo.setOnClickListener {
                listener?.onCouponRemoveClick(model.couponId)
            }
        } else {
            itemView.textViewMaxWinningLabel.setText(R.string.pools_coupon_multiplier_text)
            itemView.textViewMaxWinning.text = model.multiplier.toString()
            itemView.imageButtonInfo.visibility = View.GONE
        }

        // Both taps open details for the same coupon; the box passes true and the info icon passes
        // false.
        itemView.constrainLayoutCouponBox.setOnClickListener {
            listener?.onCouponDetailClick(model.couponId, true)
        }

        itemView.imageViewCouponInfo.setOnClickListener {
            listener?.onCouponDetailClick(model.couponId, false)
        }
    }
}
