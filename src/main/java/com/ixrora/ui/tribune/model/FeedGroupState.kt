package com.ixrora.ui.tribune.model

import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem

// The state holding loaded feed data
class FeedGroupState {
    var page: Int = 0
    var totalCount: Int = 0
    var hasMore: Boolean = false
    var items: List<TribuneFeedItem> = emptyList()

    companion object
}
