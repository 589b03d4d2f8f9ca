/*
 * Backs the rows of a tribune filter bottom sheet with a list of Item objects whose selected flags
 * it edits in place. Holders built here get the adapter as their click listener. A tap comes back
 * as onItemSelected (by position) or onItemToggled (by item); each rewrites the flags and redraws
 * every row with notifyDataSetChanged. selectionType picks the binding and click path and must be
 * set before rows bind. selectionListener only hears single picks made through onItemSelected.
 */
package com.ixrora.ui.tribune.tribunefilter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.util.extensions.setBackgroundColorRes
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.startDrawable
import kotlinx.android.synthetic.main.recycler_item_bottom_sheet_2.view.*

class TribuneItemAdapter(
    val initialPosition: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    TribuneItemViewHolder.OnItemSelectedListener {

    // Read on every bind; TribuneSelectionDialog sets it in onCreate together with
    // selectionListener.
    var selectionType: Selection = Selection.SINGLE
    var selectionListener: SelectionBottomSheetListener? = null
    var items = ArrayList<Item>()
    enum class Selection{
        MULTIPLE,SINGLE,SINGLE_WITHOUT_OK,NONE
    }
    // Runs while items is still the new empty list, so for any initialPosition of zero or more the
    // size check fails and nothing is marked; the dialog marks the initial item itself after
    // assigning items.
    init {
        if ((initialPosition != -1) && ((items.size - 1) >= initialPosition)) {
            items[initialPosition].selected = true
        }
    }

    // Used in NONE and SINGLE_WITHOUT_OK modes: clears every flag, marks only the tapped row,
    // redraws, then reports the index, which the dialog answers by dismissing.
    override fun onItemSelected(position: Int) {
        items.forEach { it.selected = false }
        items[position].selected = true
        notifyDataSetChanged()
        selectionListener?.onSingleSelected(position)
    }

    override fun onItemToggled(item: Item) {
        // Prior state of the tapped item, captured before any flags are cleared, decides the final
        // toggle below.
        var isSelected = item.selected
        if (selectionType == Selection.SINGLE || selectionType == Selection.SINGLE_WITHOUT_OK) {
            items.forEach { it.selected = false }
            // In single modes the clicked item always ends up selected
            if (isSelected) isSelected = false
        }
        // The last item excludes all others, any other item clears the last one
        if (item == items[items.lastIndex]) {
            items.forEach { it.selected = false }
            item.selected = true
        } else {
            items[items.lastIndex].selected = false
        }
        // Example in MULTIPLE with [A, B, Last] and Last selected: tapping A clears Last and sets
        // A to true. Tapping Last while it is selected clears all, sets it, then this line turns
        // it off, leaving nothing selected.
        item.selected = !isSelected
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TribuneItemViewHolder
        when (selectionType) {
            Selection.NONE -> {
                items[position].let { item ->
                    holder.apply {
                        itemView.textViewItem.text = item.value
                        itemView.textViewItem.gravity = item.gravity
                        // textPadding is used as a color resource id here and in setTitleColor.
                        itemView.textViewItem.setTextColorRes(item.textPadding)
                        // Centered rows drop their horizontal margins; the params are assigned
                        // back so the change takes effect.
                        if (item.gravity == Gravity.CENTER) {
                            (itemView.textViewItem.layoutParams as ConstraintLayout.LayoutParams).apply {
                                leftMargin = 0
                                rightMargin = 0
                                itemView.textViewItem.layoutParams = this
                            }
                        }
                        setTitleColor(item.highlighted, item)
                        itemView.setOnClickListener {
                            // position is captured at bind time, unlike the adapterPosition used
                            // in the SINGLE_WITHOUT_OK branch.
                            onItemSelectedListener.onItemSelected(position)
                        }
                    }
                }
            }
            else -> {
                items[position].let { item ->
                    val selectionType = this.selectionType
                    holder.itemView.textViewItem.text = item.value
                    item.iconResId?.let {
                        // Padding in pixels between start icon and text, set only for items with
                        // an icon.
                        holder.itemView.textViewItem.compoundDrawablePadding =
                            10
                        holder.itemView.textViewItem.apply {
                            startDrawable(it)
                        }

                    }
                    val mathItem = item.highlighted
                    selectionType?.let {
                        // Must be set before setSelectedState, which reads it to decide the
                        // SINGLE_WITHOUT_OK colors.
                        holder.selection = it
                        if (it == Selection.SINGLE_WITHOUT_OK) {
                            holder.itemView.textViewItem.setBackgroundColorRes(R.color.white_four)
                            holder.itemView.imageViewSelectIcon.setBackgroundColorRes(R.color.white_four)
                            holder.itemView.textViewItem.setTextColorRes(
                                R.color.jungle_dark_green_filter_with_opacity_text
                            )
                            // Taps report the holder's current adapterPosition, so the index
                            // follows the row even if it moved since binding.
                            holder.itemView.setOnClickListener {
                                holder.onItemSelectedListener.onItemSelected(
                                    holder.adapterPosition
                                )
                            }
                        } else {
                            holder.itemView.setOnClickListener {
                                holder.onItemSelectedListener.onItemToggled(item)
                            }
                        }
                        holder.setSelectedState(item.selected)
                        // Runs after setSelectedState, so its text color replaces the one chosen
                        // for selection.
                        holder.setTitleColor(mathItem, item)
                        return
                    }
                    holder.setSelectedState(item.selected)
                    holder.setTitleColor(mathItem, item)
                    holder.itemView.setOnClickListener {
                        holder.onItemSelectedListener.onItemToggled(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder receives this adapter as its OnItemSelectedListener, which is how row taps
        // reach the methods above.
        val layoutInflater = LayoutInflater.from(parent.context)
        return TribuneItemViewHolder(
            layoutInflater.inflate(R.layout.recycler_item_bottom_sheet_2, parent, false),
            this
        )
    }

}
