/*
 * Item decoration that pads every coupon row left and right by coupon_item_margin and adds top
 * space before group rows and extra bottom space after the last item.
 */
package com.ixrora.ui.coupons.tab

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R

class CouponsDivider : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state)
    val margin = view.context.resources.getDimensionPixelSize(R.dimen.coupon_item_margin)
    outRect.left = margin
    outRect.right = margin
    val position = parent.getChildAdapterPosition(view)
    val tag = view.tag
    // Only views tagged with the ROW_PARENT or ROW_TRIBUNE ordinal get top space; with an 8px
    // margin the first row gets 16px and later ones 8px.
    if (tag == RowType.ROW_PARENT.ordinal || tag == RowType.ROW_TRIBUNE.ordinal) {
      outRect.top = if (position == 0) margin * 2 else margin
    }

    // Only the last adapter item gets double bottom space, e.g. position 9 when there are 10
    // items.
    parent.adapter?.let { if (it.itemCount == position + 1) outRect.bottom = margin * 2 }
  }
}
