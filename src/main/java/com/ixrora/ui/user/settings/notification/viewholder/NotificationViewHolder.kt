/*
 * Represents one notification group row that contains a nested list of switches. Each holder owns
 * its own NotificationSwitchAdapter, which shares the row's click listener. The init block wires a
 * vertical linear layout and that adapter, and routes taps on tribuneWatchers to a
 * MultiActionClickListener built from this holder and 14.
 */
package com.ixrora.ui.user.settings.notification.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.user.click.MultiActionClickListener
import com.ixrora.databinding.RecyclerItemNotificationBinding
import com.ixrora.ui.user.settings.notification.NotificationItemClickListener
import com.ixrora.ui.user.settings.notification.NotificationSwitchAdapter

class NotificationViewHolder(
  val binding: RecyclerItemNotificationBinding,
  val itemClickListener: NotificationItemClickListener, val viewType: Int
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    const val TYPE_DEFAULT = 0
  }

  /**
   * Because each holder keeps its own adapter, filling a group means assigning that adapter's
   * items, which rebinds the nested rows.
   */
  val switchAdapter = NotificationSwitchAdapter(itemClickListener)

  init {
    binding.recyclerViewNotification.apply {
      layoutManager = LinearLayoutManager(context)
      isNestedScrollingEnabled = true
      setHasFixedSize(true)
      adapter = switchAdapter
    }
    binding.tribuneWatchers.setOnClickListener(MultiActionClickListener(this, 14))
  }

}
