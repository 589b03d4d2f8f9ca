/*
 * Forwards a switch's checked state, paired with the preferences item fixed at construction, to
 * the view holder's checked listener.
 */
package app.notificationsettings

import android.widget.CompoundButton
import com.ixrora.domain.usecase.tribune.model.Preferences
import com.ixrora.ui.tribune.settings.viewholder.NotificationSettingsViewHolder

class NotificationPreferenceListener(
    private val holder: NotificationSettingsViewHolder,
    private val preferences: Preferences
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The button argument is unused, so which item changed is known only from the preferences
        // captured at construction.
        holder.checkedListener.onNotificationItemChecked(preferences, isChecked)
    }
}
