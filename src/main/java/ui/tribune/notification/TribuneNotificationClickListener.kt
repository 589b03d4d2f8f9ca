/*
 * Forwards a notification row click to the holder's listener: kind 0 reports it as clicked, any
 * other kind as dismissed, passing the bound notification either way.
 */
package ui.tribune.notification

import android.view.View
import com.ixrora.domain.usecase.tribune.model.TribuneNotification
import com.ixrora.ui.tribune.notification.viewholder.TribuneNotificationViewHolder

class TribuneNotificationClickListener(
  private val holder: TribuneNotificationViewHolder,
  private val notification: TribuneNotification,
  private val kind: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        holder.clickListener.onNotificationClicked(notification)
      }
      else -> holder.clickListener.onNotificationDismissed(notification)
    }
  }

}
