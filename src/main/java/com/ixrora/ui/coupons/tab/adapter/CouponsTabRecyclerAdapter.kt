/*
 * Feeds the coupons tab list by using each CouponItem's rowType ordinal as the RecyclerView view
 * type, which picks a layout and view holder, while binding hands the item at that position to its
 * holder. The holders for five known row kinds get the shared click listener, except the info row,
 * and the footer holder also gets the resource repository. Row kinds outside those five go to the
 * base adapter, both for the view type and for creating the holder. Load-more holders are never
 * bound, and the nested interface is the set of callbacks the view holders can raise back to the
 * screen.
 */
package com.ixrora.ui.coupons.tab.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupons.model.summary.Coupon
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.coupons.tab.RowType
import com.ixrora.ui.coupons.tab.viewholder.CouponDetailInfoViewHolder
import com.ixrora.ui.coupons.tab.viewholder.CouponDetailViewHolder
import com.ixrora.ui.coupons.tab.viewholder.CouponFooterViewHolder
import com.ixrora.ui.coupons.tab.viewholder.CouponSummaryViewHolder
import com.ixrora.ui.coupons.tab.viewholder.CouponTribuneSummaryViewHolder
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseExpandableRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.recyclerview.base.LoadMoreViewHolder
import com.ixrora.widget.recyclerview.base.ParentItem

class CouponsTabRecyclerAdapter(
   @JvmField val listener: CouponItemClickListener?,
   @JvmField val resourceRepository: ResourceRepository
) : BaseExpandableRecyclerViewAdapter<CouponItem, ParentItem>() {

   /**
    * viewType is the ordinal that getItemViewType returns, so a row whose rowType is ROW_DETAIL
    * gets the coupon odd layout and a CouponDetailViewHolder, for example; any ordinal not matched
    * here is passed on to onCreateViewHolder.
    */
   override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
      return when (viewType) {
         RowType.ROW_TRIBUNE.ordinal -> CouponTribuneSummaryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_minitribune_coupon_summary, parent, false), listener)
         RowType.ROW_PARENT.ordinal -> CouponSummaryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_coupon_summary, parent, false), listener)
         RowType.ROW_COUPON_FOOTER.ordinal -> CouponFooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_coupon_footer, parent, false), listener, resourceRepository)
         RowType.ROW_DETAIL.ordinal -> CouponDetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_coupon_odd, parent, false), listener)
         RowType.ROW_INFO.ordinal -> CouponDetailInfoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_coupon_info, parent, false))
         else -> onCreateViewHolder(parent, viewType)
      }
   }

   override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
      holder.itemView.tag = getItemViewType(position)

      // Load-more holders are skipped; every other holder is cast to accept Any and given the
      // item, which must not be null at this position or the !! throws.
      if (holder !is LoadMoreViewHolder) {
         (holder as BaseViewHolder<Any>).bind(getItem(position)!!)
      }
   }

   override fun getItemViewType(position: Int): Int {
      val item = getItem(position)
      // A null item, or an item whose rowType is null, falls back to the base adapter's view type.
      return item?.rowType?.ordinal ?: super.getItemViewType(position)
   }

   /**
    * onCouponItemAction has a default body that forwards its three arguments to onItemUpdated;
    * every other member must be implemented.
    */
   interface CouponItemClickListener {
      fun onCouponSummaryClick(parent: CouponItem.CouponSummary)
      fun onSelectionClick(selection: Selection)
      fun onSportTypeChanged(marketId: Long, sportType: SportType?)
      fun onCouponPlayClick(parentIndex: Int, item: Coupon)
      fun onCouponActionClick(view: View, parentIndex: Int, item: Coupon)
      fun onCouponViewClick(view: View, parentIndex: Int, item: Coupon)
      fun onCouponRemoveClick(parentIndex: Int, item: Coupon)
      fun onEventBoxImageClick(eventBox: EventBoxItem, view: ImageView)
      fun onItemUpdated(parentItem: CouponItem, action: String, odd: String)
      fun onMatchInfoClick(selectionId: Int, matchInfoItem: String)
      fun onLinkClick(title: String)
      fun onRefreshRequested()
      fun onTimeoutClick(duration: Int?, period: Long?)
      fun onCopyButtonClicked(view: View, popupView: View)

      // The form the footer's action dispatcher calls
      fun onCouponItemAction(parentItem: CouponItem, action: String, odd: String) = onItemUpdated(parentItem, action, odd)
   }
}
