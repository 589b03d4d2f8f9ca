/*
 * Routes clicks on a bet slip row's banker toggle and its TV icon to the adapter's
 * betClickListener. The two constructors take the same three values and differ only in argument
 * order, and that order alone sets action. The holder's cached views are read when the click
 * happens, so the listener sees the widget state at tap time rather than at creation.
 */
package com.ixrora.ui.betslip

import android.view.View
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatImageView

import com.ixrora.app.R
import com.ixrora.ui.betslip.model.BetEventItem

class BetEventButtonClickListener : View.OnClickListener {

    // 0: banker toggle, otherwise: TV icon click
    val action: Int
    val item: BetEventItem
    val adapter: BetEventAdapter
    val viewHolder: BetEventAdapter.BetEventViewHolder

    /**
     * Holder-first argument order sets action 1, the icon path.
     */
    constructor(viewHolder: BetEventAdapter.BetEventViewHolder, adapter: BetEventAdapter, item: BetEventItem) {
        this.action = 1
        this.viewHolder = viewHolder
        this.adapter = adapter
        this.item = item
    }

    /**
     * Adapter-first argument order sets action 0, the banker path.
     */
    constructor(adapter: BetEventAdapter, item: BetEventItem, viewHolder: BetEventAdapter.BetEventViewHolder) {
        this.action = 0
        this.adapter = adapter
        this.item = item
        this.viewHolder = viewHolder
    }

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // ToggleButton flips its own state before calling the click listener, so isChecked
                // here is already the new state.
                val isChecked = viewHolder.findViewCached<ToggleButton>(R.id.buttonBanker)!!.isChecked
                adapter.betClickListener.onBankerToggled(item, isChecked)
            }
            else -> {
                // The tag is compared with drawable resource ids, so whatever sets this icon must
                // store the matching id as its tag. A tag equal to neither id, including null,
                // makes the click do nothing.
                val icon = viewHolder.findViewCached<AppCompatImageView>(R.id.imageViewIxroraTV)!!.tag
                val isWatchIcon = icon == R.drawable.ic_betslip_watch
                if (isWatchIcon) {
                    adapter.betClickListener.onDeleteClicked(item)
                } else if (icon == R.drawable.ic_tv_stream) {
                    adapter.betClickListener.onTvIconClicked(
                        item,
                        viewHolder.findViewCached<AppCompatImageView>(R.id.imageViewIxroraTV)!!
                    )
                }
            }
        }
    }
}
