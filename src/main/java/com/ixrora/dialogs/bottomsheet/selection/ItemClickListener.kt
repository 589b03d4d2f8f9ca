/*
 * Forwards a click on a selection row to the holder's listener as onItemSelected with the bound
 * item, whatever the kind value.
 */
package com.ixrora.dialogs.bottomsheet.selection

import android.view.View

class ItemClickListener(
    val holder: ItemViewHolder,
    val item: Item,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                holder.onItemSelectedListener.onItemSelected(item)
            }
            else -> { holder.onItemSelectedListener.onItemSelected(item) }
        }
    }
}
