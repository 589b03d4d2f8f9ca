package com.ixrora.ui.pools.play.odds.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setTextColorRes

class PoolsOddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val DEFAULT_VALUE = 0

        fun setButtonState(button: AppCompatButton, isActive: Boolean) {
            if (isActive) {
                button.setBackgroundDrawableRes(R.drawable.box_medium_green_shadow)
                button.setTextColorRes(R.color.white_four)
            } else {
                button.setBackgroundDrawableRes(R.drawable.border_bluey_grey_radius6)
                button.setTextColorRes(R.color.black_two)
            }
        }
    }
}
