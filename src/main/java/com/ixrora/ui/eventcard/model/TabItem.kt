/*
 * Serializable tab entry that pairs a title with a sport type and a league tab kind.
 */
package com.ixrora.ui.eventcard.model

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.eventcard.league.model.TabItemType

import java.io.Serializable

class TabItem(
    val title: String,
    val type: SportType,
    val tabItemType: TabItemType
) : Serializable
