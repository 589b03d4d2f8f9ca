/*
 * Binds a flat list of notification items to switch rows. Each row shows the item and its checked
 * state, and reports toggles through the holder's own listener.
 */
package com.ixrora.ui.user.settings.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.databinding.RecyclerItemNotificationSwitchBinding
import com.ixrora.domain.usecase.user.model.NotificationItem
import com.ixrora.ui.user.settings.notification.viewholder.NotificationSwitchViewHolder

class NotificationSwitchAdapter(
  private val itemClickListener: NotificationItemClickListener
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Assigning a new list triggers a full notifyDataSetChanged, so every visible row rebinds.
   */
  var items: List<NotificationItem> = mutableListOf()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder builds only NotificationSwitchViewHolder
    // instances.
    val notificationSwitchViewHolder = holder as NotificationSwitchViewHolder
    val item = items[position]
    notificationSwitchViewHolder.binding.apply {
      // The listener is detached before isChecked is set, so setting the state of a recycled row
      // does not fire a toggle meant for the previous item.
      switchNotificationButton.setOnCheckedChangeListener(null)

      setNotificationItem(item)
      switchNotificationButton.isChecked = item.value

      switchNotificationButton.setOnCheckedChangeListener(
        notificationSwitchViewHolder.checkedChangeListener
      )
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    return NotificationSwitchViewHolder(
      RecyclerItemNotificationSwitchBinding.inflate(
        layoutInflater,
        parent,
        false
      ), itemClickListener
    )
  }
}
