/*
 * Routes a row click to the callback of whichever holder type the kind picks; a holder that does
 * not match its kind makes the cast throw ClassCastException when clicked.
 */
package com.ixrora.dialogs.bottomsheet.selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.ui.tribune.tribunefilter.TribuneItemViewHolder

class PositionClickListener(
    val holder: RecyclerView.ViewHolder,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // kind 0 belongs to ItemViewHolder, any other kind to TribuneItemViewHolder
        when (kind) {
            0 ->
                (holder as ItemViewHolder).onItemSelectedListener.onPositionSelected(position)

            else ->
                (holder as TribuneItemViewHolder).onItemSelectedListener.onItemSelected(position)
        }
    }
}
