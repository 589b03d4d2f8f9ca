package com.ixrora.ui.bulletin.model

class SportGroupFilterEnableState(
    val isLiveEnabled: Boolean,
    val isPrematchEnabled: Boolean,
    val isOutrightEnabled: Boolean,
    val isFavoriteEnabled: Boolean,
    val isSortEnabled: Boolean,
) {

    val isSearchEnabled = true

    val isFilterEnabled = true

    companion object
}
