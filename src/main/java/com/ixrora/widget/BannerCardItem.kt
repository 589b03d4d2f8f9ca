/*
 * Holds a banner, its optional event and the card's order.
 */
package com.ixrora.widget

import com.ixrora.domain.usecase.cms.model.Banner
import com.ixrora.ui.bulletin.model.EventBoxItem

data class BannerCardItem(
    val banner: Banner,
    val eventBoxItem: EventBoxItem?,
    val order: Int
)
