/*
 * Builds the drawer's menu list on every read of menuItems, so each call reflects the current
 * config and session. The order is fixed: profile, account, gambling, campaigns, settings, the
 * reference entry when the config allows it, announcements with a badge count, and help. That
 * gives seven or eight entries.
 */
package com.ixrora.ui.main.drawer

import com.ixrora.app.R
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.session.SessionManager
import com.ixrora.ui.main.drawer.model.MainDrawerMenu
import com.ixrora.ui.main.drawer.model.MainDrawerMenuType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.orZero
import java.util.Vector
import javax.inject.Inject

@PerActivity
class MenuItemFactory @Inject constructor(
    val sessionManager: SessionManager,
    val resourceRepository: ResourceRepository
) {

    /**
     * A new Vector is returned on every access, so two reads never hand out the same list.
     */
    val menuItems: Vector<MainDrawerMenu>
        get() {

            val list = Vector<MainDrawerMenu>()

            list.addElement(
                    MainDrawerMenu(
                            R.drawable.ic_personal_info, R.string.drawer_menu_personal_information,
                            MainDrawerMenuType.PROFILE))

            list.addElement(
                    MainDrawerMenu(
                            R.drawable.ic_money_account, R.string.drawer_menu_my_account,
                            MainDrawerMenuType.ACCOUNT))

            list.addElement(
                    MainDrawerMenu(
                            R.drawable.ic_menu_gambling, R.string.drawer_menu_gambling,
                            MainDrawerMenuType.GAMBLING))

            list.addElement(
                    MainDrawerMenu(
                            R.drawable.ic_bullhorn, R.string.drawer_menu_campaigns,
                            MainDrawerMenuType.CAMPAIGNS))

            list.addElement(
                    MainDrawerMenu(
                            R.drawable.ic_settings, R.string.drawer_menu_settings,
                            MainDrawerMenuType.SETTINGS))

            // The reference entry appears only when the config's referencePageVisible resolves to
            // true through booleanOrFalse; it alone carries showNewBadge and a title read from
            // resourceRepository.
            if (resourceRepository.config?.referencePageVisible.booleanOrFalse()) {
                list.addElement(
                        MainDrawerMenu(
                                R.drawable.ic_member_reference,
                                R.string.reference_bring_your_friend,
                                MainDrawerMenuType.REFERENCE,
                                showNewBadge = true, title = resourceRepository.getString("reference_bring_your_friend")))
            }

            // Counts that are not positive become zero: a count of 5 gives a badge of 5, while -2
            // gives 0.
            val unReadCount = if(sessionManager.seenAnnouncementCount.orZero() > 0) sessionManager.seenAnnouncementCount.orZero() else 0

            list.addElement(
                    MainDrawerMenu(
                            R.drawable.ic_messages, R.string.drawer_menu_announcements,
                            MainDrawerMenuType.ANNOUNCEMENTS,
                            badgeCount = unReadCount))

            list.addElement(
                    MainDrawerMenu(
                            R.drawable.ic_help_icon, R.string.drawer_menu_help,
                            MainDrawerMenuType.HELP))

            return list
        }
}
