/*
 * Declares a view holder for NotificationItem.Title rows, built on BaseViewHolder with a protected
 * constructor and its own bind override.
 */
package com.ixrora.ui.user.settings.notification.viewholder

import com.ixrora.ui.user.settings.notification.model.NotificationItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class NotificationTitleViewHolder protected constructor() : BaseViewHolder<NotificationItem.Title>(null!!) {

  override fun bind(item: NotificationItem.Title) {
    throw NullPointerException()
  }
}
