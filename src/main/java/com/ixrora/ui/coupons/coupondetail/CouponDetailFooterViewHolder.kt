/*
 * Fills one coupon detail footer row: the child coupon count, the cost, the maximum winning, the
 * total rate, and a play button whose look follows the item's play button status. Amounts go
 * through Money format builders, with flags set per field. Tapping the button hands the item and
 * the button's current label to the shared click listener.
 */
package com.ixrora.ui.coupons.coupondetail

import android.view.View
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.coupon.model.PlayButtonStatus
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.coupons.tab.adapter.CouponsTabRecyclerAdapter
import com.ixrora.util.extensions.setImageResWithTint
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setTextRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.row_coupon_detail_footer.view.*

class CouponDetailFooterViewHolder(
    private val view: View,
    private val couponClickListener: CouponsTabRecyclerAdapter.CouponItemClickListener
): BaseViewHolder<CouponItem.CouponDetailFooter>(view) {

    override fun bind(item: CouponItem.CouponDetailFooter) {

        // The count shows only for two or more child coupons, though its text is set either way.
        view.textViewCouponCount.setVisibleOrGone(item.childCouponsSize > 1)
        view.textViewCouponCount.text = view.context.getString(
            R.string.coupon_list_coupon_count,
            item.childCouponsSize
        )

        // The price goes through toInt before Money.fromInt. The maximum winning below instead
        // uses fromDouble and also sets decimalsWhenFractional and alwaysDecimals.
        view.textViewCouponCost.text = Money.fromInt(item.price.toInt()).formatBuilder().apply {
            tlSuffix = true
        }.toString()

        view.textViewMaxWinningLabel.setTextRes(R.string.coupon_list_max_winning_label)
        val maxWinning = item.expectedWinAmount

        view.textViewMaxWinning.text = Money.fromDouble(maxWinning).formatBuilder().apply {
            decimalsWhenFractional = true
            alwaysDecimals = true
            tlSuffix = true
        }.toString()

        view.textViewMaxWinning.setTextColorRes(R.color.black_two)

        // A null totalRate passes null to the TextView, which shows it as empty.
        view.textViewTotalRate.text = item.totalRate?.toString()

        // Only PLAYED leaves the button enabled. WON and LOST show a tinted result icon on a white
        // box, IN_PROGRESS shows a steel box, and any other status hides the whole button.
        when (item.playButtonStatus) {
            PlayButtonStatus.PLAYED -> {
                view.imageViewPlayIcon.setVisibleOrGone(false)
                view.textViewPlayText.setTextColorRes(android.R.color.white)
                view.textViewPlayText.text = view.context.getText(R.string.tribune_play_coupon)
                view.linearLayoutPlay.background = view.context.resources.getDrawable(R.drawable.box_jungle_green_gradient_shadow)
                view.linearLayoutPlay.isEnabled = true
            }
            PlayButtonStatus.WON -> {
                view.imageViewPlayIcon.setVisibleOrGone(true)
                view.imageViewPlayIcon.setImageResWithTint(R.drawable.ic_check_green, 0)
                view.textViewPlayText.setTextColorRes(R.color.green)
                view.textViewPlayText.text = view.context.getText(R.string.tribune_win_coupon)
                view.linearLayoutPlay.isEnabled = false
                view.linearLayoutPlay.background = view.context.resources.getDrawable(R.drawable.box_white_four_shadow)
            }
            PlayButtonStatus.LOST -> {
                view.imageViewPlayIcon.setVisibleOrGone(true)
                view.textViewPlayText.setTextColorRes(R.color.red)
                view.textViewPlayText.text = view.context.getText(R.string.tribune_lost_coupon)
                view.imageViewPlayIcon.setImageResWithTint(R.drawable.ic_x, 0)
                view.linearLayoutPlay.isEnabled = false
                view.linearLayoutPlay.background = view.context.resources.getDrawable(R.drawable.box_white_four_shadow)
            }
            PlayButtonStatus.IN_PROGRESS -> {
                view.imageViewPlayIcon.setVisibleOrGone(false)
                view.textViewPlayText.text = view.context.getText(R.string.tribune_continue_coupon)
                view.linearLayoutPlay.isEnabled = false
                view.linearLayoutPlay.background = view.context.resources.getDrawable(R.drawable.box_steel_shadow)
            }
            else -> view.linearLayoutPlay.setVisibleOrGone(false)
        }

        // Set after the status branches on every bind. A disabled layout ignores taps, so clicks
        // arrive only while it is enabled. The label is read at tap time, so it is the text the
        // status branch chose, and it is passed with an empty third argument.
        view.linearLayoutPlay.setOnClickListener {
            couponClickListener.onItemUpdated(item, view.textViewPlayText.text.toString(), "")
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
