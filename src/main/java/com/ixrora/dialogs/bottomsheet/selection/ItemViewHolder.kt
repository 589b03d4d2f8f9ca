/*
 * Row holder for the selection sheet that recolours its text, divider, check icon, background and
 * font for a selected or unselected item. Clicks reach OnItemSelectedListener through
 * ItemClickListener and PositionClickListener. bindTextColor and updateSelectedState both write
 * the text colour, so whichever runs last wins; in SINGLE_WITHOUT_OK mode updateSelectedState sets
 * it.
 */
package com.ixrora.dialogs.bottomsheet.selection

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.util.extensions.setBackgroundColorRes
import com.ixrora.util.extensions.setVisibleOrGone

class ItemViewHolder(
    itemView: View,
    val onItemSelectedListener: OnItemSelectedListener
) : RecyclerView.ViewHolder(itemView) {

    /**
     * ItemClickListener calls onItemSelected with the row's Item, and PositionClickListener kind 0
     * calls onPositionSelected with the position it was built with.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(item: Item)
        fun onPositionSelected(position: Int)
    }

    /**
     * Stays null until assigned; null matches no mode, so updateSelectedState then skips the text
     * and divider recolouring.
     */
    internal var selection: ItemAdapter.Selection? = null

    /**
     * Picks the text colour in order: selected rows get theme_main_grey_50, otherwise a non-zero
     * item.textPadding is used as the colour resource, otherwise greyish.
     */
    fun bindTextColor(isSelected: Boolean, item: Item) {
        when {
            isSelected ->
                itemView.findViewById<AppCompatTextView>(R.id.textViewItem).setTextColor(ContextCompat.getColor(itemView.findViewById<AppCompatTextView>(R.id.textViewItem).context,
                    R.color.theme_main_grey_50)
                )
            item.textPadding != 0 ->
                itemView.findViewById<AppCompatTextView>(R.id.textViewItem).setTextColor(ContextCompat.getColor(itemView.findViewById<AppCompatTextView>(R.id.textViewItem).context,
                    item.textPadding)
                )
            else -> itemView.findViewById<AppCompatTextView>(R.id.textViewItem).setTextColor(ContextCompat.getColor(itemView.findViewById<AppCompatTextView>(R.id.textViewItem).context,
                R.color.greyish))
        }
    }

    fun updateSelectedState(isSelected: Boolean) {
        // Only this mode restyles the text and divider here, with a green divider when selected,
        // to match the recoloured sheet that SelectionBottomSheetDialog.onCreate sets up for it.
        if (selection == ItemAdapter.Selection.SINGLE_WITHOUT_OK) {
            when {
                isSelected -> {
                    itemView.findViewById<AppCompatTextView>(R.id.textViewItem).setTextColor(ContextCompat.getColor(itemView.findViewById<AppCompatTextView>(R.id.textViewItem).context,
                        R.color.white_four)
                    )
                    itemView.findViewById<View>(R.id.viewDivider).setBackgroundColorRes(R.color.green)
                }
                else -> {
                    itemView.findViewById<AppCompatTextView>(R.id.textViewItem).setTextColor(ContextCompat.getColor(itemView.findViewById<AppCompatTextView>(R.id.textViewItem).context,
                        R.color.greyish)
                    )
                    itemView.findViewById<View>(R.id.viewDivider).setBackgroundColorRes(R.color.greyish)
                }
            }
        }

        // The remaining steps run for every mode: the check icon shows only when selected, and
        // selected rows get the tinted background and medium font, unselected rows the regular
        // font.
        itemView.findViewById<AppCompatImageView>(R.id.imageViewSelectIcon).setVisibleOrGone(isSelected)

        itemView.setBackgroundColor(ContextCompat.getColor(itemView.context,
            if (isSelected) R.color.pale_grey_alpha_15 else R.color.white_four))

        itemView.findViewById<AppCompatTextView>(R.id.textViewItem).typeface =
            if (isSelected)
                ResourcesCompat.getFont(itemView.context, R.font.ubuntu_medium)
            else
                ResourcesCompat.getFont(itemView.context, R.font.ubuntu_regular)
    }
}
