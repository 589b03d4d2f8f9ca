/*
 * Routes a click on a coupon summary row to one of the holder's listener callbacks, chosen by the
 * action code fixed at construction. Callbacks that need a row index get the holder's adapter
 * position as read at click time. Any unlisted code instead builds a popup with the coupon's play
 * date, anchored under the row's date info icon. When the holder has no listener, the first four
 * codes do nothing.
 */
package app.coupon

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ixrora.app.R
import com.ixrora.domain.usecase.coupons.model.summary.Coupon
import com.ixrora.ui.coupons.tab.viewholder.CouponSummaryViewHolder
import com.ixrora.util.extensions.dpToPx

/**
 * Click listener for a coupon in [CouponSummaryViewHolder].
 * action: 0=onLinkClick, 1=onCouponActionClick, 2=onCouponPlayClick, 3=onCouponRemoveClick, any other=date popup
 */
class CouponSummaryClickListener(
    private val holder: CouponSummaryViewHolder,
    private val coupon: Coupon,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) = when (action) {
        0 -> holder.clickListener?.onLinkClick(coupon.couponId) ?: Unit
        // The position is read when the click happens, so it matches the row's place in the list
        // at that moment, not when the listener was made.
        1 -> holder.clickListener?.onCouponActionClick(view, holder.adapterPosition, coupon) ?: Unit
        2 -> holder.clickListener?.onCouponPlayClick(holder.adapterPosition, coupon) ?: Unit
        3 -> holder.clickListener?.onCouponRemoveClick(holder.adapterPosition, coupon) ?: Unit
        else -> {
            val playDate = coupon.mobilePlayDateString
            val layout = run {
                val inflater = LayoutInflater.from(holder.itemView.context)
                // With a null parent the root view gets no layout params from a parent, so the
                // popup's WRAP_CONTENT sizes decide its size.
                inflater.inflate(R.layout.layout_coupon_date_info, null)
            }
            layout.findViewById<TextView>(R.id.textViewCouponDate).text = playDate
            // Through dpToPx this is about 46 dp; it is negated below, which shifts the popup left
            // of the icon.
            val xOff = (55.dpToPx() - 9.dpToPx())
            val popup = PopupWindow(layout, androidx.appcompat.widget.LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                androidx.appcompat.widget.LinearLayoutCompat.LayoutParams.WRAP_CONTENT, true)
            // Together with the focusable flag passed above, a tap outside the popup closes it.
            popup.isOutsideTouchable = true
            popup.showAsDropDown(
                holder.findCachedView(R.id.imageViewInfoDate) as AppCompatImageView,
                -xOff, 10.dpToPx()
            )
        }
    }
}
