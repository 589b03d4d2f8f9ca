/*
 * Adapts a settings list that mixes notification switch rows, static link rows and spacer rows,
 * choosing one view holder kind per row type. Notification view holders get the adapter itself as
 * their checked listener, so a toggle comes back through onNotificationItemChecked. That method
 * writes the new value into the matching item and then passes the changed preference on to
 * notificationListener. isChecked reads the current value back from the same items.
 */
package com.ixrora.ui.tribune.settings.adapter

import android.view.ViewGroup
import com.ixrora.domain.usecase.tribune.model.Preferences
import com.ixrora.ui.tribune.settings.NotificationItemListener
import com.ixrora.ui.tribune.settings.OnNotificationItemCheckedListener
import com.ixrora.ui.tribune.settings.PreferencesClickListener
import com.ixrora.ui.tribune.settings.model.TribunePrefItem
import com.ixrora.ui.tribune.settings.model.TribuneSettingRowType
import com.ixrora.ui.tribune.settings.viewholder.NotificationSettingsViewHolder
import com.ixrora.ui.tribune.settings.viewholder.TribuneSettingsEmptyViewHolder
import com.ixrora.ui.tribune.settings.viewholder.TribuneSettingsStaticViewHolder
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class NotificationSettingsAdapter(notificationItemListener: NotificationItemListener, preferencesClickListener: PreferencesClickListener) : BaseRecyclerViewAdapter<TribunePrefItem>(), OnNotificationItemCheckedListener {

    val notificationListener = notificationItemListener
    val preferencesClickListener = preferencesClickListener

    /**
     * Only PREF_NOTIFICATION rows are cast, which holds because the sealed class gives that row
     * type only to PreferenceNotification. The listener is called only when the stored value
     * really changes, so a repeated call with the same state does nothing. If several rows share a
     * key, each one is updated and reported.
     */
    override fun onNotificationItemChecked(preferences: Preferences, checked: Boolean) {
        items.forEach { tribunePrefItem ->
            if (tribunePrefItem.rowType == TribuneSettingRowType.PREF_NOTIFICATION) {
                val preferenceNotification = tribunePrefItem as TribunePrefItem.PreferenceNotification
                if (preferences.key == preferenceNotification.preference.key && preferenceNotification.preference.value != checked) {
                    preferenceNotification.preference.value = checked
                    notificationListener.onPreferencesChanged(preferenceNotification.preference)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item from getItem falls back to the base adapter's view type.
        return getItem(position)?.rowType?.type ?: super.getItemViewType(position)
    }

    /**
     * View type numbers come from TribuneSettingRowType.type, so every row type needs its own
     * branch here.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = when {
        viewType == TribuneSettingRowType.PREF_NOTIFICATION.type -> NotificationSettingsViewHolder(parent, this)
        viewType == TribuneSettingRowType.PREF_STATIC.type -> TribuneSettingsStaticViewHolder(parent, preferencesClickListener)
        viewType == TribuneSettingRowType.PREF_EMPTY.type -> TribuneSettingsEmptyViewHolder(parent)
        else -> onCreateViewHolder(parent, viewType)
    }

    /**
     * Returns the value of the first notification row whose key equals the given key. It returns
     * false when no row matches, including for a null key.
     */
    fun isChecked(key: String?): Boolean {
        for (tribunePrefItem in items) {
            if (tribunePrefItem.rowType == TribuneSettingRowType.PREF_NOTIFICATION) {
                val preferenceNotification = tribunePrefItem as TribunePrefItem.PreferenceNotification
                if (key == preferenceNotification.preference.key) {
                    return preferenceNotification.preference.value
                }
            }
        }
        return false
    }
}
