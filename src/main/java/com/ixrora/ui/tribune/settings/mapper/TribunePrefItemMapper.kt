/*
 * Builds the row lists shown by the notification settings adapter: one switch row for each
 * preference, and the static user-list rows after a spacer.
 */
package com.ixrora.ui.tribune.settings.mapper

import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.Preferences
import com.ixrora.ui.tribune.settings.model.StaticPreferenceType
import com.ixrora.ui.tribune.settings.model.TribunePrefItem
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class TribunePrefItemMapper @Inject constructor(val resourceRepository: ResourceRepository) {

    // One switch row a preference; the first and last rows get the rounded corners
    fun mapToNotificationPreferences(preferences: List<Preferences>): ArrayList<TribunePrefItem> {
        val items = ArrayList<TribunePrefItem>()
        // For three preferences, index 0 is marked first and index 2 is marked last. A single
        // preference is both first and last, and an empty input gives an empty list.
        preferences.forEachIndexed { index, preference ->
            items.add(
                TribunePrefItem.PreferenceNotification(
                    preference,
                    isLastItem = index == preferences.lastIndex,
                    isFirstItem = index == 0
                )
            )
        }
        return items
    }

    // The watched and blocked user lists, below a spacer, with their counts
    fun mapToStaticPreferences(watchingCount: String?, blockingCount: String?): ArrayList<TribunePrefItem> {
        // Row order is spacer, watching, then blocked. The counts pass through as given and may be
        // null. Titles are resolved through resourceRepository each time this is called.
        return arrayListOf(
            TribunePrefItem.PreferenceEmpty(),
            TribunePrefItem.PreferenceStatic(
                StaticPreferenceType.PREF_USER_WATCHES,
                resourceRepository.getString(R.string.tribune_watching_title),
                watchingCount
            ),
            TribunePrefItem.PreferenceStatic(
                StaticPreferenceType.PREF_USER_BLOCKING,
                resourceRepository.getString(R.string.tribune_blocked_title),
                blockingCount
            )
        )
    }
}
