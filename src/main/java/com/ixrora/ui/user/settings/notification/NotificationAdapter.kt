/*
 * Lists notification categories, and each row holds its own list of switches. A row whose name
 * contains the tribun marker also shows watcher views and a count. The count is passed to
 * setItems, kept in pendingCount, and copied into each view holder's viewType when that holder is
 * created.
 */
package com.ixrora.ui.user.settings.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.databinding.RecyclerItemNotificationBinding
import com.ixrora.domain.usecase.user.model.NotificationListItem
import com.ixrora.ui.user.settings.notification.viewholder.NotificationViewHolder
import java.util.Locale

class NotificationAdapter(private val clickListener: NotificationItemClickListener) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  val items = arrayListOf<NotificationListItem>()
  private var pendingCount: Int = 0
  override fun getItemCount(): Int = items.size

  /**
   * Each holder keeps the pendingCount that was current when it was created; rebinding a reused
   * holder does not change it.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return NotificationViewHolder(
      binding = RecyclerItemNotificationBinding.inflate(
        LayoutInflater.from(
          parent.context
        ), parent, false
      ), itemClickListener = clickListener,
      viewType = pendingCount
    )
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val itemViewHolder = holder as NotificationViewHolder
    val notification = items[position]
    itemViewHolder.binding.notificationListItem = notification
    itemViewHolder.switchAdapter.items = notification.settings
    // Matching ignores case: a name of "Tribune Alerts" lowercases to contain "tribun", so the
    // watcher views are shown.
    if (notification.name.toLowerCase(Locale.getDefault()).contains("tribun")) {
      itemViewHolder.binding.tribuneWatchers.visibility = View.VISIBLE
      itemViewHolder.binding.tribuneWatcherCountDivider.visibility = View.VISIBLE
      itemViewHolder.binding.textViewStaticPrefCount.text = (itemViewHolder.viewType).toString()
    } else {
      // Both views are hidden explicitly because a recycled holder may still be VISIBLE from an
      // earlier tribun row.
      itemViewHolder.binding.tribuneWatchers.visibility = View.GONE
      itemViewHolder.binding.tribuneWatcherCountDivider.visibility = View.GONE
    }
  }

  fun setItems(notifications: ArrayList<NotificationListItem>, pendingCount: Int) {
    items.clear()
    items.addAll(notifications)
    notifyDataSetChanged()
    this.pendingCount = pendingCount
  }

}
