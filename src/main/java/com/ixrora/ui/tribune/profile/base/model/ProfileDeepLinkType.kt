/*
 * Pairs each profile deep-link destination, from the follow and block lists to the notification
 * and settings screens, with its fixed path segment.
 */
package com.ixrora.ui.tribune.profile.base.model

enum class ProfileDeepLinkType(val path: String) {
    FOLLOWING(path = "takip-edilenler"),
    FOLLOWER(path = "takip-edenler"),
    WATCHING(path = "bildirimlerini-actigim-uyeler"),
    BLOCKED(path = "engelledigim-uyeler"),
    NOTIFICATIONS(path = "bildirimlerim"),
    SETTINGS(path = "ayarlarim"),
    SETTINGS_PROFILE(path = "profilim"),
    SETTINGS_NOTIFICATION(path = "bildirim-ayarlari")
}
