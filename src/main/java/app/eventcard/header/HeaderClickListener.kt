/*
 * Routes a header click to the holder's listener. Action 0 calls the primary handler, and any
 * other code calls the secondary one.
 */
package app.eventcard.header

import android.view.View
import com.ixrora.ui.eventcard.eventdetail.viewholder.HeaderViewHolder

class HeaderClickListener(
    val holder: HeaderViewHolder, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            0 -> {
                holder.listener.onPrimaryHeaderClick()
            }
            else -> {
                holder.listener.onSecondaryHeaderClick()
            }
        }

    }

}
