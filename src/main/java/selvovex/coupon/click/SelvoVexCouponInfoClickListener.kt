/*
 * Shows a popup for a coupon row with either the coupon number and a copy button or the
 * waiting-state texts. The popup is sized to the row width minus both side margins and anchored
 * under the summary layout.
 */
package selvovex.coupon.click

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrora.app.R
import com.ixrora.dialogs.ActionClickListener
import com.ixrora.ui.selvovex.SelvoVexCouponItem
import com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponAdapter
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.layout_horse_race_coupon_info.view.*

class SelvoVexCouponInfoClickListener(
    private val holder: SelvoVexCouponAdapter.CouponSummaryViewHolder,
    private val item: SelvoVexCouponItem,
    private val waiting: Boolean,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val couponNumber = item.coupon.couponId
        val waitingDesc = item.waitingDesc.orEmpty()
        val waitingText = item.waitingText.orEmpty()

        val view = LayoutInflater.from(holder.itemView.context)
            .inflate(R.layout.layout_horse_race_coupon_info, null)
        // Exactly one section is visible: the number section when not waiting, the waiting section
        // otherwise.
        view.idLayout.setVisibleOrGone(waiting.not())
        view.waitingLayout.setVisibleOrGone(waiting)
        view.textViewWaitingDesc.text = waitingDesc.orEmpty()
        view.textViewWaitingTitle.text = waitingText.orEmpty()
        // No popup appears when not waiting and the coupon id is null or empty, while in waiting
        // mode it shows even without an id.
        if (waiting || !couponNumber.isNullOrEmpty()) {
            view.textViewNumber.text = couponNumber

            val margin =
                holder.itemView.findViewById<AppCompatImageButton>(R.id.imageViewCouponInfo)
                    .context.resources.getDimensionPixelSize(R.dimen.common_horizontal_margin)
            // For example, a 1080-pixel row with a 32-pixel margin gives a popup 1016 pixels wide.
            val width = holder.itemView.width - (margin * 2)
            val popup = PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            view.imageViewCopy.setOnClickListener(
                ActionClickListener(
                    // 14 picks the coupon-number copy handler
                    14,
                    holder,
                    view,
                    holder.bindingAdapter as SelvoVexCouponAdapter
                )
            )
            popup.isOutsideTouchable = true
            popup.showAsDropDown(
                holder.itemView.findViewById<ConstraintLayout>(R.id.couponSummaryRoot),
                margin,
                0,
                Gravity.CENTER_HORIZONTAL
            )
        }
    }
}
