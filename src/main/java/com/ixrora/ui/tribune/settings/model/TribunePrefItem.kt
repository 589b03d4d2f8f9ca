/*
 * Row model for the notification settings list. Each subclass fixes its rowType, which the adapter
 * returns as the view type, so every row type pairs with exactly one subclass. The first and last
 * flags of a notification row can change after the row is created.
 */
package com.ixrora.ui.tribune.settings.model

import com.ixrora.domain.usecase.tribune.model.Preferences

sealed class TribunePrefItem(val rowType: TribuneSettingRowType) {

    data class PreferenceNotification(
        val preference: Preferences,
        var isLastItem: Boolean = false,
        var isFirstItem: Boolean = false
    ): TribunePrefItem(TribuneSettingRowType.PREF_NOTIFICATION)

    data class PreferenceStatic(val staticPreferenceType: StaticPreferenceType, val title: String, val pushFollowingCount: String?): TribunePrefItem(TribuneSettingRowType.PREF_STATIC)

    class PreferenceEmpty : TribunePrefItem(TribuneSettingRowType.PREF_EMPTY)

}
