package com.ixrora.ui.bulletin.model

import com.ixrora.domain.usecase.bulletin.model.BulletinType

class SportGroupFilterRule(
    val bulletinType: BulletinType,
    val isAllFilterVisible: Boolean,
    val isOutrightFilterVisible: Boolean,
    val isLiveFilterVisible: Boolean,
    val isSearchButtonVisible: Boolean,
    val isFavoriteFilterVisible: Boolean,
    val isSortButtonEnabled: Boolean,
    val isSortButtonVisible: Boolean,
    val isCgbButtonEnabled: Boolean,
    val isLiveButtonEnabled: Boolean,
    val isAllButtonEnabled: Boolean,
    val isOutrightButtonEnabled: Boolean
)
