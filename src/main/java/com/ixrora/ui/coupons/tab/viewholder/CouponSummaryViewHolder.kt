/*
 * Binds the summary header of a coupon in the coupons list and builds its information popup. bind
 * reads a CouponSummary, fills in match count, total odd, system numbers, child count, name or
 * date and cost. It then branches on the list status couponStatusType for the amount shown.
 * Separately, it checks the coupon's own CouponStatus (PLAYED, WAITING) for the tribune share
 * button, the share-coupon button and the title styling. Clicks on the root, trash, share, info
 * and system views are all forwarded to the click listener with adapterPosition or the coupon.
 * showInfoPopup and bindOddChanges inflate a new popup anchored under the card title each time
 * they are called.
 */
package com.ixrora.ui.coupons.tab.viewholder

import com.ixrora.ui.betslip.model.BetSlipOddChangeItem
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.betslip.model.play.CouponStatus
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.ui.betslip.OddChangesAdapter
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.coupons.tab.adapter.CouponsTabRecyclerAdapter
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class CouponSummaryViewHolder(
    view: View,
    val clickListener: CouponsTabRecyclerAdapter.CouponItemClickListener?,
) : BaseViewHolder<Any>(view) {
    /**
     * Caches findViewById results by id. A null result is not kept, because getOrPut recomputes
     * when the stored value is null.
     */
    val viewCache = LinkedHashMap<Int, View?>()

    companion object {
        // The child-coupon count is shown only when childCouponsSize exceeds this value.
        const val DEFAULT_VALUE = 0
    }

    override fun bind(item: Any) {
        // Throws ClassCastException if the item is not a CouponSummary.
        val couponSummary = item as CouponItem.CouponSummary
        val coupon = couponSummary.coupon
        // The `!!` throws if layoutSummary is missing. The inner text views are found inside it on
        // every bind and are not cached.
        findCachedView(R.id.layoutSummary)!!.findViewById<TextView>(R.id.textViewMatchCount).apply {
            text = itemView.context.getString(
                R.string.coupon_list_match_count_text,
                coupon.selectionCount.toString()
            )
        }
        findCachedView(R.id.layoutSummary)!!.findViewById<TextView>(R.id.textViewRate).apply {
            // totalOdd is rounded to two decimals as a string, parsed back into Money, then
            // formatted with decimals always shown.
            text = Money.MoneyFormatBuilder(Money.fromString(Utility.formatTwoDecimals(coupon.totalOdd)))
                .apply {
                    decimalsWhenFractional = true
                    alwaysDecimals = true
                }.toString()
        }
        (findCachedView(R.id.imageViewSystem) as ImageView).setOnClickListener {
            clickListener?.onLinkClick(coupon.couponId)
        }
        val systems = coupon.systems
        // System info is shown when there are several system sizes, or a single size that differs
        // from the selection count. For 6 selections, [6] gives null, while [3] or [4,5] give
        // text, for example "4,5".
        val systemInfo = if (systems.size > 1 || (systems.size == 1 && systems.first().toInt() != coupon.selectionCount)) {
            // The comma-joined sizes are put into the string resource and parsed as HTML into
            // styled text.
            Html.fromHtml(itemView.context.getString(R.string.coupon_list_system, systems.joinToString(",")))
        } else {
            null
        }
        // The label, the numbers and the system icon are switched on together here. The run block
        // hides all three when systemInfo is null.
        systemInfo?.let {
            ViewUtil.setTextRes(findCachedView(R.id.textViewSystem) as AppCompatTextView, R.string.system)
            (findCachedView(R.id.textViewSystemNumbers) as AppCompatTextView).text = systemInfo
            ViewUtil.setVisibleOrGone(findCachedView(R.id.textViewSystem), true)
            ViewUtil.setVisibleOrGone(findCachedView(R.id.textViewSystemNumbers), true)
            ViewUtil.setVisibleOrGone(findCachedView(R.id.imageViewSystem), true)
        } ?: run {
            ViewUtil.setVisibleOrGone(findCachedView(R.id.textViewSystem), false)
            ViewUtil.setVisibleOrGone(findCachedView(R.id.textViewSystemNumbers), false)
            ViewUtil.setVisibleOrGone(findCachedView(R.id.imageViewSystem), false)
        }

        // A saved coupon counts only its children, while other statuses add the parent. For
        // example, 2 children on a played coupon shows 3.
        val couponItemCount = if (couponSummary.couponStatusType == CouponStatusType.COUPON_SAVED) coupon.childCouponsSize else coupon.childCouponsSize + 1
        (findCachedView(R.id.textViewCouponCount) as AppCompatTextView).text = itemView.context.getString(R.string.coupon_list_coupon_count, couponItemCount)
        // Hidden when there are no children, whatever couponItemCount is.
        ViewUtil.setVisibleOrGone(findCachedView(R.id.textViewCouponCount), coupon.childCouponsSize > DEFAULT_VALUE)


        (findCachedView(R.id.textViewCouponDateOrName) as TextView).apply {
            // A coupon name takes precedence over the play date.
            text = coupon.couponName ?: coupon.mobilePlayDateString
        }
        (findCachedView(R.id.textViewCouponCost) as TextView).apply {
            text = Money.MoneyFormatBuilder(Money.fromInt(coupon.price)).apply {
                tlSuffix = true
            }.toString()
        }

        // Checks the coupon's own CouponStatus, not the list status, together with the tribune
        // flag.
        if (couponSummary.isTribuneEnabled && coupon.couponStatusType == CouponStatus.COUPON_PLAYED )
            ViewUtil.setVisibleOrGone(findCachedView(R.id.imageButtonShareTribune), true)
        else
            ViewUtil.setVisibleOrGone(findCachedView(R.id.imageButtonShareTribune), false)

        when (couponSummary.couponStatusType) {
            CouponStatusType.COUPON_SAVED -> {
                // The date info icon is made visible only for saved coupons that have a name. The
                // other branches leave its visibility as it is.
                ViewUtil.setVisibleOrGone(findCachedView(R.id.imageViewInfoDate), coupon.couponName != null)
                bindMaxWinning(R.color.black_two, coupon.expectedWinAmount)
            }
            CouponStatusType.COUPON_PLAYED -> {
                val imageViewShareTribuneDrawable = if(!coupon.isShared) {
                    R.drawable.ic_shared_tribune
                } else {
                    R.drawable.ic_not_shared_tribune
                }
                (findCachedView(R.id.imageButtonShareTribune) as ImageButton).setImageResource(imageViewShareTribuneDrawable)
                (findCachedView(R.id.imageButtonShareTribune) as ImageButton).setOnClickListener {
                    // The whole summary is forwarded so the listener can read its flags and the
                    // coupon.
                    clickListener?.onCouponSummaryClick(couponSummary)
                }
                bindMaxWinning(R.color.black_two, coupon.expectedWinAmount)

                // The coupon's own status decides the share-coupon button here, even though the
                // list status is already PLAYED.
                if(coupon.couponStatusType == CouponStatus.COUPON_WAITING){
                    ViewUtil.setVisibleOrGone(findCachedView(R.id.imageButtonShareCoupon), false)
                } else {
                    ViewUtil.setVisibleOrGone(findCachedView(R.id.imageButtonShareCoupon), true)
                }
            }

            CouponStatusType.COUPON_WON -> {
                val earnings = coupon.earnings
                // Only the integer part of earnings is compared with multiplier. For example, 5.7
                // against 5 gives orange.
                val textColorRes = if (earnings.toInt() == coupon.multiplier) R.color.orange else R.color.jungle_green
                bindMaxWinning(textColorRes, earnings)
            }

            CouponStatusType.COUPON_LOST -> {
                bindMaxWinning(R.color.black_two_60, coupon.expectedWinAmount)
            }

            CouponStatusType.COUPON_REJECTED -> {
                bindMaxWinning(R.color.black_two, coupon.expectedWinAmount)
                // Rejected coupons hide the share-coupon button.
                ViewUtil.setVisibleOrGone(findCachedView(R.id.imageButtonShareCoupon), false)
            }

            else -> {}
        }

        // The preview block is shown only while the summary is collapsed.
        ViewUtil.setVisibleOrGone(findCachedView(R.id.constraintCouponPreview), !couponSummary.isExpanded())


        // The arrow is looked up directly rather than through the cache. It points up when
        // expanded and down when collapsed.
        val arrowButton = itemView.findViewById<ImageButton>(R.id.imageButtonArrow)
        if (couponSummary.isExpanded()) {
            ViewUtil.setImageResWithTint(arrowButton, R.drawable.ic_up_arrow, 0)
        } else {
            ViewUtil.setImageResWithTint(arrowButton, R.drawable.ic_down_arrow, 0)
        }

        (findCachedView(R.id.couponSummaryRoot) as LinearLayout).setOnClickListener {
            // Passes the adapter position at click time, not at bind time.
            clickListener?.onCouponActionClick(itemView, adapterPosition, coupon)
        }

        val trashButton = itemView.findViewById<ImageButton>(R.id.imageButtonTrash)
        // couponStatus is a string compared with the enum constant's name. Saved coupons always
        // show the trash button, while others show it only when cancelable.
        if (coupon.couponStatus == CouponStatusType.COUPON_SAVED.name) {
            ViewUtil.setVisibleOrGone(trashButton, true)
        } else {
            ViewUtil.setVisibleOrGone(trashButton, coupon.cancelable)
        }
        trashButton.setOnClickListener {
            clickListener?.onCouponPlayClick(adapterPosition, coupon)
        }

        (findCachedView(R.id.imageButtonShareCoupon) as ImageButton).setOnClickListener {
            clickListener?.onCouponRemoveClick(adapterPosition, coupon)
        }

        // Shows the info icon when there is a ticket id. The waiting branch below shows it as
        // well, and this method never sets it to gone.
        if (Utility.isNotEmpty(coupon.ticketId)) {
            ViewUtil.setVisibleOrGone(findCachedView(R.id.imageViewCouponInfo), true)
        }

        // Waiting coupons get the marigold title background and a black icon tint. All others get
        // pale grey and a greyish tint.
        if (coupon.couponStatusType == CouponStatus.COUPON_WAITING) {
            ViewUtil.setVisibleOrGone(findCachedView(R.id.imageViewCouponInfo), true)
            (findCachedView(R.id.cardTitle) as ConstraintLayout).setBackgroundResource(R.drawable.box_marigold_four_top_radius6)

            ViewUtil.setTintRes(findCachedView(R.id.imageViewCouponInfo) as ImageView, R.color.black)
        } else {
            (findCachedView(R.id.cardTitle) as ConstraintLayout).setBackgroundResource(R.drawable.box_pale_grey_four_top_radius6)

            ViewUtil.setTintRes(findCachedView(R.id.imageViewCouponInfo) as ImageView, R.color.greyish)
        }

        // This must run after the visibility steps above. The listener is attached only if the
        // icon is visible at this point.
        if ((findCachedView(R.id.imageViewCouponInfo) as ImageView).visibility == View.VISIBLE
        ) {
            (findCachedView(R.id.imageViewCouponInfo) as ImageView).setOnClickListener {
                clickListener?.onCouponViewClick(itemView, adapterPosition, coupon)
            }
        }

        (findCachedView(R.id.imageViewInfoDate) as AppCompatImageView).setOnClickListener {
            // Forwards the coupon id, not the whole coupon.
            clickListener?.onMatchInfoClick(adapterPosition, coupon.couponId)
        }
    }

    /**
     * Returns null for an id not found in itemView, and callers cast the result directly.
     */
    fun findCachedView(@IdRes viewId: Int): View? {
        return viewCache.getOrPut(viewId) { itemView.findViewById<View>(viewId) }
    }

    /**
     * Sets the colour, then the amount formatted with decimals and TL suffix. The label is always
     * the same string here, including for won coupons.
     */
    private fun bindMaxWinning(@ColorRes colorId: Int, amount: Double){
        ViewUtil.setTextColorRes(findCachedView(R.id.textViewMaxWinning) as AppCompatTextView, colorId)
        val label = findCachedView(R.id.textViewMaxWinningLabel) as AppCompatTextView
        ViewUtil.setTextRes(label, R.string.coupon_list_max_winning_label)
        (findCachedView(R.id.textViewMaxWinning) as TextView).text = Money.fromDouble(amount).formatBuilder().apply {
            decimalsWhenFractional = true
            alwaysDecimals = true
            tlSuffix = true
        }.toString()
    }

    /**
     * Delegates directly to bindOddChanges.
     */
    fun showInfoPopup(couponSummary: CouponItem.CouponSummary, modelList: ArrayList<BetSlipOddChangeItem>, popupInfoText: String?) =
        bindOddChanges(couponSummary, modelList, popupInfoText)

    /**
     * Builds a new popup on every call. Nothing is kept on the holder between calls.
     */
    fun bindOddChanges(couponSummary: CouponItem.CouponSummary, modelList: ArrayList<BetSlipOddChangeItem>, popupInfoText: String?) {
        val inflater = LayoutInflater.from(itemView.context)
        // Inflated without a parent, so the popup's size comes from the PopupWindow width and
        // height below.
        val popupView = inflater.inflate(R.layout.layout_coupon_item_info, null)
        val coupon = couponSummary.coupon

        // Waiting coupons show the supplied info text in place of the ticket id block.
        if(coupon.couponStatusType == CouponStatus.COUPON_WAITING){
            ViewUtil.setVisibleOrGone(popupView.findViewById<LinearLayout>(R.id.idLayout), false)
            ViewUtil.setVisibleOrGone(popupView.findViewById<TextView>(R.id.textViewWaitingInfo), true)
            popupView.findViewById<TextView>(R.id.textViewWaitingInfo).text = Utility.orEmpty(popupInfoText)
        } else {
            ViewUtil.setVisibleOrGone(popupView.findViewById<LinearLayout>(R.id.idLayout), true)
            ViewUtil.setVisibleOrGone(popupView.findViewById<TextView>(R.id.textViewWaitingInfo), false)
            // ticket id shown in space-separated blocks of four characters
            popupView.findViewById<TextView>(R.id.textViewNumber)
                .text = coupon.ticketId.foldIndexed(StringBuilder()) { index, sb, c ->
                if (index % 4 == 0) {
                    // Only indices that are multiples of 4 append a block. For example,
                    // "ABCDEFGHIJ" gives "ABCD ", then "EFGH ", then "IJ ", and trim turns this
                    // into "ABCD EFGH IJ". An empty ticket id gives an empty string.
                    val curLength = index + 4
                    val length = coupon.ticketId.length
                    // The else branch takes the remainder. When exactly 4 characters are left, it
                    // takes the same 4 characters.
                    if (length > curLength) {
                        sb.append(coupon.ticketId.subSequence(index, index + 4)).append(" ")
                    } else
                        sb.append(coupon.ticketId.subSequence(index, length)).append(" ")
                } else {
                    // Indices inside a block add nothing.
                    sb
                }
            }.trim()
        }

        // The odd-change list is attached and made visible only when modelList has items.
        // Otherwise the recycler keeps its layout visibility.
        if (Utility.hasItems(modelList)) {
            popupView.findViewById<RecyclerView>(R.id.recyclerViewMutliCouponInfo).adapter =
                OddChangesAdapter(modelList)
            popupView.findViewById<RecyclerView>(R.id.recyclerViewMutliCouponInfo).layoutManager =
                LinearLayoutManager(itemView.context)
            // Signals the newly attached adapter to lay out its full list.
            popupView.findViewById<RecyclerView>(R.id.recyclerViewMutliCouponInfo).adapter?.notifyDataSetChanged()
            popupView.findViewById<RecyclerView>(R.id.recyclerViewMutliCouponInfo).visibility =
                View.VISIBLE
        }

        // The horizontal margin in pixels is used both to narrow the popup and as its x offset.
        val sidePadding = (findCachedView(R.id.imageViewCouponInfo) as ImageView).context.resources.getDimensionPixelSize(
            R.dimen.common_horizontal_margin
        )

        // For example, an item 1080 px wide with a 48 px margin gives 1080 − 96 = 984 px.
        val width = itemView.width - (sidePadding * 2)
        // The final true makes the popup focusable, so it takes input while shown.
        val popupWindow = PopupWindow(
            popupView, width,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )

        popupView.findViewById<ImageView>(R.id.imageViewCopy).setOnClickListener {
            // Forwards the popup view so the listener can read the ticket number from it.
            clickListener?.onCopyButtonClicked(itemView, popupView)
        }

        popupWindow.isOutsideTouchable = true
        // Anchored below the card title, shifted by sidePadding, with CENTER_HORIZONTAL gravity.
        popupWindow.showAsDropDown(findCachedView(R.id.cardTitle) as ConstraintLayout, sidePadding, 0, Gravity.CENTER_HORIZONTAL)
    }
}
