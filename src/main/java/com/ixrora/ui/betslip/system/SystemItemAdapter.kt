/*
 * Shows a list of SystemItem values as a grid of toggle buttons. Each bind sets the button font,
 * its on and off texts and its checked state from the item, and installs a click listener. The
 * listener receives the holder, this adapter and the item. The adapter reads items directly for
 * both count and binding, so the list is swapped by assigning a new one.
 */
package com.ixrora.ui.betslip.system

import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.ActionClickListener
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_betslip_system.*

class SystemItemAdapter(val checkColumns: CheckColoumns) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<SystemItem> = ArrayList()

    override fun getItemCount(): Int = items.size


    inner class SystemItemViewHolder(parent: ViewGroup) : BaseViewHolder<SystemItem>(parent, R.layout.recycler_item_betslip_system) {
        override fun bind(item: SystemItem) {
            applyTypeface(item.selected)
            toggleButtonSystem.run {
                textOff = item.count.toString()
            }
            toggleButtonSystem.run {
                textOn = item.count.toString()
            }

            toggleButtonSystem.run {
                // Set again on every bind because holders are recycled; a stale listener would act
                // on the item previously shown in this holder.
                setOnClickListener(ActionClickListener(1, this@SystemItemViewHolder, this@SystemItemAdapter, item))
            }
            toggleButtonSystem.run {
                // Set after textOn and textOff because ToggleButton only refreshes its visible
                // text when the checked state is applied, so the new count appears right away.
                isChecked = item.selected
            }
        }


        fun applyTypeface(selected: Boolean) {
            // Runs on every bind so a recycled holder does not keep the bold weight of a
            // previously selected item.
            itemView.findViewById<ToggleButton>(R.id.toggleButtonSystem).setTypeface(if (selected) ResourcesCompat.getFont(itemView.context, R.font.ubuntu_bold) else ResourcesCompat.getFont(itemView.context, R.font.ubuntu_regular))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SystemItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SystemItemViewHolder).bind(items[position])
    }

    interface CheckColoumns {
        fun onColumnChecked(position: Int, checked: Boolean): Boolean
        fun onSelectionChanged(checked: List<Int>)
        fun isSystemValid(): Boolean
    }
}
