/*
 * Renders a coupon as a RecyclerView list of header, event and footer rows. getItemViewType
 * reports each item's RowType ordinal, and createItemViewHolder turns that ordinal back into a
 * header, footer or event holder. Each holder's bind then casts the item to the matching
 * ThrowbackCouponItem subtype. An item's rowType therefore has to agree with its subclass, or the
 * cast in bind throws.
 */
package com.ixrora.ui.throwbackcoupon

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.databinding.ItemThrowbackCouponEventBinding
import com.ixrora.databinding.ItemThrowbackCouponFooterBinding
import com.ixrora.databinding.ItemThrowbackCouponHeaderBinding
import com.ixrora.domain.number.Money
import com.ixrora.ui.throwbackcoupon.model.RowType
import com.ixrora.ui.throwbackcoupon.model.ThrowbackCouponItem
import com.ixrora.util.extensions.formatTwoDecimals
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.internal.BaseRecyclerViewAdapterV2
import com.ixrora.widget.recyclerview.internal.BaseViewHolderV2

class ThrowbackCouponAdapter : BaseRecyclerViewAdapterV2<ThrowbackCouponItem>() {

  override fun getItemViewType(position: Int): Int {
    // The ordinal is the view type, so createItemViewHolder must compare against these same
    // ordinals.
    return items[position].rowType.ordinal
  }

  override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderV2<*> {

    val inflater = LayoutInflater.from(parent.context)

    return when (viewType) {
      RowType.ROW_FOOTER.ordinal -> {
        FooterViewHolder(
            ItemThrowbackCouponFooterBinding.inflate(inflater, parent, false))
      }

      RowType.ROW_HEADER.ordinal -> {
        HeaderViewHolder(
            ItemThrowbackCouponHeaderBinding.inflate(inflater, parent, false))
      }
      else -> {
        EventViewHolder(
            ItemThrowbackCouponEventBinding.inflate(inflater, parent, false))
      }
    }
  }

  inner class HeaderViewHolder(val binding: ItemThrowbackCouponHeaderBinding) :
      BaseViewHolderV2<Any>(binding) {

    override fun bind(item: Any) {
      val header = item as ThrowbackCouponItem.Header

      binding.apply {
        textViewCouponDate.text = header.date
      }
    }
  }

  inner class FooterViewHolder(val binding: ItemThrowbackCouponFooterBinding) :
      BaseViewHolderV2<Any>(binding) {

    override fun bind(item: Any) {
      val footer = item as ThrowbackCouponItem.Footer
      val coupon = footer.coupon
      binding.apply {
        // The amount goes through toInt before Money.fromInt, so any fractional part is dropped,
        // and only tlSuffix is set. The payout below also forces decimals.
        textViewCouponCost.text = Money.fromInt(coupon.couponAmount.toInt()).formatBuilder().apply {
          tlSuffix = true
        }.toString()
        textViewMaxWinning.text = Money.fromDouble(coupon.couponPayout).formatBuilder().apply {
          decimalsWhenFractional = true
          alwaysDecimals = true
          tlSuffix = true
        }.toString()
        textViewTotalOdd.text = coupon.totalOdd.formatTwoDecimals()
        // The match count is the number of markets on the coupon, passed as a string argument.
        textViewMatchCount.text = itemView.context.getString(R.string.throwback_coupon_event_count_text,
          coupon.markets.size.toString())

        // The count text is set even when hidden. With a multiCouponCount of 1 or less, the view
        // is gone.
        val isMultipleCoupon = coupon.multiCouponCount > 1
        textViewCouponCount.setVisibleOrGone(isMultipleCoupon)
        textViewCouponCount.text =
            itemView.context.getString(R.string.throwback_coupon_list_coupon_count,
                coupon.multiCouponCount)
      }
    }
  }

  inner class EventViewHolder(val binding: ItemThrowbackCouponEventBinding) :
      BaseViewHolderV2<Any>(binding) {

    override fun bind(item: Any) {
      val event = item as ThrowbackCouponItem.Event
      val market = event.market

      // The " - " separator always appears, even when orEmpty gives an empty team name.
      val eventName: String =
          "${market.homeTeam.orEmpty()} - ${market.awayTeam.orEmpty()}"

      binding.apply {
        textViewEventName.text = eventName
        textViewMarketName.text = market.marketName.orEmpty()
        betButton.setNameAndValue(market.marketSelection.orEmpty(), market.selectionOdd.formatTwoDecimals())
      }
    }
  }

}
