/*
 * Pairs a row type with the header or event payload it shows.
 */
package com.ixrora.ui.livescore.base.model

class EventItemModel(
    val type: EventItemType,
    val header: HeaderItemModel? = null,
    val eventDetail: EventDetailItemModel? = null
)
