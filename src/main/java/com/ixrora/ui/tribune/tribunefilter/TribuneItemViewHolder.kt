/*
 * Draws the state of one bottom sheet row: text color, divider, select icon, row background and
 * font weight. Taps go back through OnItemSelectedListener. The adapter sets selection before
 * calling setSelectedState and then calls setTitleColor, so the title color replaces the text
 * color chosen for selection.
 */
package com.ixrora.ui.tribune.tribunefilter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.ui.tribune.tribunefilter.TribuneItemAdapter.Selection
import com.ixrora.util.extensions.setBackgroundColorRes
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.recycler_item_bottom_sheet_2.view.*

class TribuneItemViewHolder(
    view: View,
    val onItemSelectedListener: OnItemSelectedListener
) : RecyclerView.ViewHolder(view) {

    // Stays null until the adapter binds a row outside NONE mode; while null, setSelectedState
    // skips the SINGLE_WITHOUT_OK styling.
    var selection: Selection? = null

    // Order of choice: a highlighted item gets the faded color, else a non-zero textPadding is
    // used as a color resource id, else the default filter text color.
    fun setTitleColor(highlighted: Boolean, item: Item) {
        if (highlighted) {
            itemView.textViewItem.setTextColorRes(
                R.color.jungle_dark_green_filter_with_opacity_text
            )
        } else if (item.textPadding != 0) {
            itemView.textViewItem.setTextColorRes(item.textPadding)
        } else {
            itemView.textViewItem.setTextColorRes(
                R.color.jungle_dark_green_filter_text
            )
        }
    }

    fun setSelectedState(selected: Boolean) {
        // Only SINGLE_WITHOUT_OK recolors the text and divider; the icon, background and font
        // below apply in every mode.
        if (selection == Selection.SINGLE_WITHOUT_OK) {
            if (selected) {
                itemView.textViewItem.setTextColorRes(R.color.jungle_dark_green_filter_text)
                itemView.viewDivider.setBackgroundColorRes(
                    R.color.jungle_dark_green_filter_text
                )
            } else {
                itemView.textViewItem.setTextColorRes(R.color.jungle_dark_green_filter_with_opacity_text)
                itemView.viewDivider.setBackgroundColorRes(
                    R.color.jungle_dark_green_filter_with_opacity_text
                )
            }
        }
        itemView.imageViewSelectIcon.setVisibleOrGone(selected)
        // A selected row is transparent and an unselected one gets the faded color; the regular
        // font marks selection and the light font marks the rest.
        itemView.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                if (selected) android.R.color.transparent else R.color.jungle_dark_green_filter_with_opacity_text
            )
        )
        itemView.textViewItem.typeface = if (selected) ResourcesCompat.getFont(itemView.context, R.font.ubuntu_regular) else ResourcesCompat.getFont(itemView.context, R.font.ubuntu_light)
    }


    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
        fun onItemToggled(item: Item)
    }
}
