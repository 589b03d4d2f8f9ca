package com.ixrora.ui.bulletin.model

import com.ixrora.domain.usecase.bulletin.model.SportType

class BulletinMemoryCache {

    var selectedSport: SportType? = null

    val sportGroupHeaders = ArrayList<SportGroupHeader>()

    val sportGroupStates = HashMap<SportType, SportGroupState>()

    val sportTypes = ArrayList<SportType>()

    val expandedEvents = HashMap<Long, Boolean>()

    val eventFavorites = HashMap<Long, Boolean>()
}
