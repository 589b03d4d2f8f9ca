/*
 * Routes a toolbar click to the fragment's presenter using a click type fixed at construction: 0
 * opens notifications, and any other value opens settings.
 */
package com.ixrora.ui.tribune.profile.user

import android.view.View

class UserProfileClickListener constructor(private val fragment: UserProfileFragment, private val clickType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The fragment passes 0 for the notification button and 1 for the settings button, so 1
        // falls through to the else branch.
        when (clickType) {
            0 -> {
                val presenter: UserProfileContract.Presenter = fragment.presenter
                presenter.openNotifications()
            }
            else -> {
                val presenter2: UserProfileContract.Presenter = fragment.presenter
                presenter2.openSettings()
            }
        }
    }
}
