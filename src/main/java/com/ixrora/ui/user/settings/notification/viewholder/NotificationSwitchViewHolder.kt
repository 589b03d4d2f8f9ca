/*
 * Holds one switch row's binding and the shared click listener. It creates its checked-change
 * listener once, from itself and the argument 4, and the adapter re-attaches that listener on
 * every bind.
 */
package com.ixrora.ui.user.settings.notification.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.settings.SettingsCheckedListener
import com.ixrora.databinding.RecyclerItemNotificationSwitchBinding
import com.ixrora.ui.user.settings.notification.NotificationItemClickListener

class NotificationSwitchViewHolder(
  val binding: RecyclerItemNotificationSwitchBinding,
  val itemClickListener: NotificationItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    const val TYPE_DEFAULT = 0
  }

  val checkedChangeListener = SettingsCheckedListener(this, 4)
}
