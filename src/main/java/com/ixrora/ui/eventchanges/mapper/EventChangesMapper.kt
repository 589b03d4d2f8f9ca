/*
 * Turns an odd-history response into rows for the event-changes screen. Each outcome history
 * becomes one EventChangeItem of TYPE_ODD_HISTORY, which wraps a single OddChangeItem that holds
 * that outcome's formatted changes.
 */
package com.ixrora.ui.eventchanges.mapper

import com.ixrora.domain.usecase.eventchanges.model.ChangeType
import com.ixrora.domain.usecase.eventchanges.response.OddChangesResponse
import com.ixrora.ui.eventchanges.model.ChangeItem
import com.ixrora.ui.eventchanges.model.EventChangeItem
import com.ixrora.ui.eventchanges.model.OddChangeItem
import java.util.Locale
import javax.inject.Inject

class EventChangesMapper @Inject constructor() {

    fun mapOddHistory(response: OddChangesResponse): ArrayList<EventChangeItem> {
        val changes = ArrayList<EventChangeItem>()
        // A null outcomeHistoryList gives an empty list. A null oddHistory gives a row with no
        // entries, not an error.
        response.outcomeHistoryList?.forEach { history ->
            val items = history.oddHistory.orEmpty().map { oddChange ->
                val difference = oddChange.difference
                // Locale.US keeps a point as the decimal separator. The odd gets two decimals, and
                // the delta also gets an explicit sign. For example, an odd of 1.5 gives "1.50"
                // and a difference of -0.2 gives "-0.20".
                ChangeItem(
                    changedDate = oddChange.insertDate,
                    lastValue = oddChange.odd?.let { String.format(Locale.US, "%.2f", it) },
                    deltaValue = difference?.let { String.format(Locale.US, "%+.2f", it) },
                    changeType = when {
                        // A missing difference marks the first recorded odd, and a difference of
                        // exactly zero maps to NONE.
                        difference == null -> ChangeType.FIRST
                        difference > 0 -> ChangeType.UP
                        difference < 0 -> ChangeType.DOWN
                        else -> ChangeType.NONE
                    }
                )
            }
            changes.add(
                EventChangeItem(
                    history.eventName,
                    EventChangeItem.TYPE_ODD_HISTORY,
                    null,
                    null,
                    arrayListOf(OddChangeItem(history.marketNameAndOutcome, null, items)),
                    null
                )
            )
        }
        return changes
    }
}
