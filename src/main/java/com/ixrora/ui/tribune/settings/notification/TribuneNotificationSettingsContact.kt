/*
 * Defines the MVP contract for the tribune notification settings screen: the presenter reads
 * toggle state through the View getters and pushes item lists back through its show methods, while
 * the view forwards save requests and static-row clicks to the Presenter.
 */
package com.ixrora.ui.tribune.settings.notification

import com.ixrora.domain.usecase.tribune.model.NotificationPreferences
import com.ixrora.domain.usecase.tribune.model.ProfilePreferences
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.tribune.settings.model.StaticPreferenceType
import com.ixrora.ui.tribune.settings.model.TribunePrefItem

interface TribuneNotificationSettingsContact {

    interface View : BaseView {
        fun getNotificationPreferences(): NotificationPreferences
        fun getProfilePreferences(): ProfilePreferences
        fun showStaticPreferences(items: ArrayList<TribunePrefItem>)
        fun showNotificationPreferences(items: ArrayList<TribunePrefItem>)
    }

    interface Presenter : BasePresenter<View> {
        fun savePreferences()
        fun handleStaticPreferenceClick(staticPreferenceType: StaticPreferenceType)
    }
}
