/*
 * Binds one notification preference row: the switch shows the preference name and value and
 * reports user toggles to the listener. The row background and divider are chosen from the item's
 * first and last position flags so that the rows together look like one rounded box.
 */
package com.ixrora.ui.tribune.settings.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.ixrora.app.R
import com.ixrora.ui.tribune.settings.OnNotificationItemCheckedListener
import com.ixrora.ui.tribune.settings.model.TribunePrefItem
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class NotificationSettingsViewHolder(
  parent: ViewGroup,
  val checkedListener: OnNotificationItemCheckedListener
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_tribune_notification_settings) {

  /**
   * Lookups are cached per id, including a null result, so each child view is searched for at most
   * once per holder.
   */
  private val viewCache = mutableMapOf<Int, View?>()
  private fun findChildView(viewId: Int): View? {
    return viewCache.getOrPut(viewId) { itemView?.findViewById(viewId) }
  }

  override fun bind(item: Any) {
    // The cast throws ClassCastException for any other item type, so the adapter must route only
    // PreferenceNotification items here.
    item as TribunePrefItem.PreferenceNotification
    findChildView(R.id.switchTribuneNotification).apply {
      this as SwitchCompat
      item.preference.run {
        text = name
      }
    }
    findChildView(R.id.switchTribuneNotification).apply {
      this as SwitchCompat
      item.preference.apply {
        // The listener passes the preference object itself, so the callback can tell which setting
        // changed.
        setOnCheckedChangeListener { _, isChecked ->
          checkedListener.onNotificationItemChecked(this, isChecked)
        }
      }
    }
    findChildView(R.id.switchTribuneNotification).apply {
      this as SwitchCompat
      isChecked = item.preference.value
    }

    when {
      // An item flagged as both first and last takes only this branch, because when stops at the
      // first match.
      item.isFirstItem -> findChildView(R.id.linearLayoutNotificationSetting)?.setBackgroundDrawableRes(
        R.drawable.box_white_top_radius)
      item.isLastItem -> {
        findChildView(R.id.linearLayoutNotificationSetting)?.setBackgroundDrawableRes(
          R.drawable.box_white_bottom_radius)
        // Inside this branch isLastItem is true, so the argument is false and the divider is
        // hidden below the last row.
        findChildView(R.id.viewDivider)?.setVisibleOrGone(!item.isLastItem)
      }
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
