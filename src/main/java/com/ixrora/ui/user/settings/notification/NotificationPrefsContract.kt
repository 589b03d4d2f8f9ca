package com.ixrora.ui.user.settings.notification

import com.ixrora.domain.usecase.user.model.NotificationListItem
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface NotificationPrefsContract {

  interface View : BaseView {
    /**
     * this function shows the given notification settings in the list
     * @param notificationSettings list of notification settings
     * @param pendingCount count shown on the tribun notification item
     */
    fun showNotificationSettings(
      notificationSettings: ArrayList<NotificationListItem>,
      pendingCount: Int
    )

    /**
     * this function updates progress bar view
     * @param show enables progress view if true , otherwise sets it gone
     */
    fun showProgress(show: Boolean)

    /**
     * this function navigates to the previous screen
     */
    fun navigateBack()
  }

  interface Presenter : BasePresenter<View> {
    /**
     * requests saving changed notification settings
     * @param notificationId settings changed by the user, by notification key
     */
    fun saveSettings(notificationId: HashMap<String, Boolean>)
  }

}
