/*
 * Flips one of three flags on a pools odd item for the home, draw and away buttons, chosen by
 * action 0, 1 or any other value. It then reports the item with its row position and restyles the
 * matching button from the new flag value.
 */
package app.pools.odds

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.ixrora.app.R
import com.ixrora.ui.pools.play.odds.OddItemSelectedListener
import com.ixrora.ui.pools.play.odds.model.OddItem
import com.ixrora.ui.pools.play.odds.viewholder.PoolsOddViewHolder

class OddItemClickListener(
    private val oddItem: OddItem,
    private val selectedListener: OddItemSelectedListener,
    private val position: Int,
    private val holder: PoolsOddViewHolder,
    private val itemView: View,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                oddItem.isSelected = !oddItem.isSelected
                selectedListener.onOddItemSelected(position, oddItem)
                // The button is looked up in the row's itemView, not the clicked view v, so the
                // state is always applied to that row's button.
                val button = itemView.findViewById<AppCompatButton>(R.id.buttonHome)
                PoolsOddViewHolder.setButtonState(button, oddItem.isSelected)
            }
            1 -> {
                // Draw toggles isEnabled rather than isSelected, so the home and draw buttons keep
                // separate state on the same item.
                oddItem.isEnabled = !oddItem.isEnabled
                selectedListener.onOddItemSelected(position, oddItem)
                val button = itemView.findViewById<AppCompatButton>(R.id.buttonDraw)
                PoolsOddViewHolder.setButtonState(button, oddItem.isEnabled)
            }
            else -> {
                oddItem.isHighlighted = !oddItem.isHighlighted
                selectedListener.onOddItemSelected(position, oddItem)
                val button = itemView.findViewById<AppCompatButton>(R.id.buttonAway)
                PoolsOddViewHolder.setButtonState(button, oddItem.isHighlighted)
            }
        }
    }
}
