package com.ixrora.ui.bulletin.interfaces

interface SportGroupCallback {

    fun openEventFilter(isLiveStreamFilter: Boolean)

    fun openPrematchBulletin()

    fun openEventSearch()
}
