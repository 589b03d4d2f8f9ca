package com.ixrora.ui.announcements

interface AnnouncementsCallback {
    fun showReadAllButton()
    fun hideReadAllButton()
}
