/*
 * Feeds a tab pager one notification page per NotificationType value, and each page learns its
 * type from the "notificationType" argument. All page fragments are created once, in enum
 * declaration order, when the adapter is built.
 */
package com.ixrora.ui.tribune.notification.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.app.R
import com.ixrora.ui.tribune.notification.base.TribunePageNotificationFragment
import com.ixrora.ui.tribune.notification.model.NotificationType

class NotificationsPagerAdapter(context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

    /**
     * This array is indexed by the same position as notificationTypes, so it needs at least one
     * entry per enum value or getPageTitle throws.
     */
    val tabTitles = context.resources.getStringArray(R.array.tribune_notification_tabs)
    private val notificationTypes = NotificationType.values().toList()

    private val fragments = notificationTypes.map {
        TribunePageNotificationFragment().apply {
            val args = Bundle()
            args.putParcelable("notificationType", it)
            arguments = args
        }
    }

    override fun getCount() = notificationTypes.size

    override fun getPageTitle(position: Int) = tabTitles[position]

    override fun getItem(position: Int) = fragments[position]
}
