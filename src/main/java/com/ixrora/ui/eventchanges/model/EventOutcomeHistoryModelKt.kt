/*
 * Maps the domain EventOutcomeHistory to its parcelable UI model, copying each market's fields one
 * to one.
 */
package com.ixrora.ui.eventchanges.model

import com.ixrora.domain.usecase.eventchanges.model.EventOutcomeHistory

fun EventOutcomeHistory.toEventOutcomeHistoryModel(): EventOutcomeHistoryModel {
	// errorFirst and errorSecond are left at their null defaults, and a null markets list stays
	// null.
	return EventOutcomeHistoryModel(
		eventId = this.eventId,
		latestUpdate = this.latestUpdate,
		markets = markets?.map {
			EventOddChangeModel(
				marketId = it.marketId,
				outcomeNo = it.outcomeNo,
				firstOdd = it.firstOdd,
				latestOdd = it.latestOdd
			)
		})
}
