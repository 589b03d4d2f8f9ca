package app.quavozo.drawlist

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.ui.chanceGames.drawList.holders.QuavoZoDrawsListViewHolder

class DrawItemClickListener(
    val holder: QuavoZoDrawsListViewHolder,
    val item: QuavoZoItem.DrawItem,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                holder.listener.onCustomCountClick(
                    (holder.findViewCached(R.id.textViewChangeGameTicketCount) as AppCompatTextView).text.toString()
                        .toInt(),
                    item.draw.drawId
                )
            }
            1 -> holder.listener.onReadyValueClick(10, item.draw.drawId)
            2 -> holder.listener.onReadyValueClick(25, item.draw.drawId)
            3 -> holder.listener.onReadyValueClick(50, item.draw.drawId)
            4 -> holder.listener.onReadyValueClick(100, item.draw.drawId)
            5 -> holder.listener.onPricesClick(item.draw.prices)
            else -> holder.listener.onSpinCountChange(item.spinCount, item.draw)
        }
    }

}
