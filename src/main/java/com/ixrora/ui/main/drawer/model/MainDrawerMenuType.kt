/*
 * Lists the kinds of entry a drawer menu row can stand for.
 */
package com.ixrora.ui.main.drawer.model

enum class MainDrawerMenuType {
    PROFILE,
    ACCOUNT,
    GIFT_CATALOG,
    CAMPAIGNS,
    SETTINGS,
    ANNOUNCEMENTS,
    HELP,
    REFERENCE,
    GAMBLING,
}
