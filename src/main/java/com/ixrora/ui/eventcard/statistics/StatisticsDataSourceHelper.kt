/*
 * Holds one mutable ParentEvent map keyed by Long, shared wherever this @PerFragment-scoped
 * instance is injected.
 */
package com.ixrora.ui.eventcard.statistics

import com.ixrora.domain.usecase.bulletin.model.response.ParentEvent
import com.ixrora.injection.scopes.PerFragment

import javax.inject.Inject

@PerFragment
class StatisticsDataSourceHelper @Inject constructor() {
    val parentEvents = hashMapOf<Long, ParentEvent>()
}
