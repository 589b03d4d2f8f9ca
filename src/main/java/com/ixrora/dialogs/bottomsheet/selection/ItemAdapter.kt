/*
 * Drives a selectable list inside a bottom sheet, with its behaviour chosen by the selection mode.
 * onBindViewHolder sets text, icon and colours per Item and installs a click listener that routes
 * either to onPositionSelected or to onItemSelected, depending on the mode. Both handlers change
 * the selected flags in items directly and then redraw the whole list with notifyDataSetChanged.
 * Only onPositionSelected reports to the listener. Item holders call back into this adapter
 * through ItemViewHolder.OnItemSelectedListener.
 */
package com.ixrora.dialogs.bottomsheet.selection

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.util.extensions.setBackgroundColorRes
import com.ixrora.util.extensions.setBackgroundTint
import com.ixrora.util.extensions.setStartDrawable
import com.ixrora.util.extensions.setTextColorRes
import kotlinx.android.synthetic.main.recycler_item_bottom_sheet.view.*

/**
 * Seçim listesini dolduran adapter sınıfı
 */
class ItemAdapter(val initialPosition: Int = 0) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemViewHolder.OnItemSelectedListener {

    // Backing list read by position on every bind; replacing or changing it needs a matching
    // notify call for the view to follow.
    var items: ArrayList<Item> = arrayListOf()
    // Receives onSingleSelected from onPositionSelected; when it is null, selections are applied
    // without being reported.
    var listener: SelectionBottomSheetListener? = null

    // Picks the bind branch and the click handler: NONE and SINGLE_WITHOUT_OK select by position,
    // while SINGLE and MULTIPLE go through onItemSelected.
    var selection = Selection.SINGLE

    // Marks the item at initialPosition only when it is not -1 and lies within the list, so an
    // out-of-range index is skipped instead of throwing.
    init {
        if (initialPosition != -1 && items.size - 1 >= initialPosition) {
            items[initialPosition].selected = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_item_bottom_sheet, parent, false),
            this
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        val vh = holder as ItemViewHolder
        val itemPos = items[position]
        vh.itemView.isEnabled = !itemPos.isDisabled
        when (selection) {
            // NONE shows the text with the item's own gravity and does not update a selected
            // state; a tap still selects, by the position captured at bind time.
            Selection.NONE -> {
                vh.itemView.textViewItem.text = itemPos.value
                vh.itemView.textViewItem.gravity = itemPos.gravity
                vh.itemView.textViewItem.setTextColorRes(itemPos.textPadding)
                // Centred text drops its side margins so that it centres across the full row.
                if (itemPos.gravity == Gravity.CENTER) {
                    val lp = vh.itemView.textViewItem.layoutParams as ConstraintLayout.LayoutParams
                    lp.leftMargin = 0
                    lp.rightMargin = 0
                    vh.itemView.textViewItem.layoutParams = lp
                }
                vh.bindTextColor(items[position].highlighted, itemPos)
                vh.itemView.setOnClickListener {
                    val onSingleSelectorClick = {
                        onPositionSelected(position)
                    }
                    onSingleSelectorClick.invoke()
                }
            }

            else -> {
                vh.itemView.textViewItem.text = items[position].value
                // An icon is added only when iconResId is set, as a start drawable with 10 px
                // padding.
                itemPos.iconResId?.let {
                    vh.itemView.textViewItem.compoundDrawablePadding = 10
                    vh.itemView.textViewItem.setStartDrawable(
                        ContextCompat.getDrawable(vh.itemView.context, it)
                    )
                }
                val isHighlighted = items[position].highlighted
                selection?.let {
                    // The holder gets the current mode, so it renders with the same mode as the
                    // adapter.
                    vh.selection = it
                    // SINGLE_WITHOUT_OK recolours the row and selects at once by the holder's
                    // current adapter position.
                    if (it == Selection.SINGLE_WITHOUT_OK) {
                        vh.itemView.textViewItem.setBackgroundColorRes(R.color.black_five)
                        vh.itemView.imageViewSelectIcon.setBackgroundColorRes(R.color.black_five)
                        vh.itemView.textViewItem.setBackgroundTint(R.color.pale_purple)
                        vh.itemView.setOnClickListener {
                            val onSingleSelectorClick = {
                                onPositionSelected(vh.absoluteAdapterPosition)
                            }
                            onSingleSelectorClick.invoke()
                        }
                    } else {
                        // SINGLE and MULTIPLE pass the bound Item object to onItemSelected, which
                        // toggles it.
                        vh.itemView.setOnClickListener {
                            val onSelectorClick = { ->
                                onItemSelected(itemPos)
                            }
                            onSelectorClick.invoke()
                        }
                    }
                    // Selected state and highlight colour are set again on every bind, because
                    // views are recycled.
                    vh.updateSelectedState(items[position].selected)
                    vh.bindTextColor(isHighlighted, itemPos)
                } ?: run {
                    vh.updateSelectedState(items[position].selected)
                    vh.bindTextColor(isHighlighted, itemPos)
                    vh.itemView.setOnClickListener {
                        val onSelectorClick = {
                            onItemSelected(itemPos)
                        }
                        onSelectorClick.invoke()
                    }
                }
            }
        }
    }

    /**
     * Tek seçim için listener ile seçili konuma güncellenme uygulamaktadır.
     * @param position int Seçilmiş konum değeri
     */
    override fun onPositionSelected(position: Int) {
        // Clearing every flag and then setting one leaves exactly one item selected; all rows are
        // redrawn before the listener is told the index.
        items.forEach { it.selected = false }
        items[position].selected = true
        notifyDataSetChanged()
        listener?.onSingleSelected(position)
    }

    /**
     * Seçilen elemanın selected değeri tersine çevirilerek güncelleniyor.
     * @param item Item
     *
     * Tek seçim modlarında diğer seçimler kaldırılıyor.
     * Listenin son elemanı seçildiğinde diğer seçimler kaldırılıyor, başka bir eleman seçildiğinde ise son elemanın seçimi kaldırılıyor.
     */
    override fun onItemSelected(item: Item) {
        // The old flag is read before clearing. Example in SINGLE with A, B, C and A selected:
        // tapping B clears all, keeps C unset and sets B to !false, so only B is selected. Tapping
        // the already selected A resets selected to false, so A ends up selected again rather than
        // toggled off.
        var selected = item.selected
        if (selection == Selection.SINGLE || selection == Selection.SINGLE_WITHOUT_OK) {
            items.forEach { it.selected = false }
            if (selected) {
                selected = false
            }
        }

        // The last item is exclusive: picking it clears all the others, and picking any other item
        // unselects it. In MULTIPLE with A and B selected, tapping C leaves only C selected.
        if (item == items[items.lastIndex]) {
            items.forEach { it.selected = false }
            item.selected = true
        } else {
            items[items.lastIndex].selected = false
        }
        // This assignment decides the tapped item's final state. In MULTIPLE, tapping an already
        // selected last item overrides the true set above and leaves nothing selected.
        item.selected = !selected
        notifyDataSetChanged()
    }

    // MULTIPLE toggles items, SINGLE keeps one item, SINGLE_WITHOUT_OK selects by position on tap,
    // and NONE shows plain rows.
    enum class Selection {
        MULTIPLE, SINGLE, SINGLE_WITHOUT_OK, NONE
    }
}
