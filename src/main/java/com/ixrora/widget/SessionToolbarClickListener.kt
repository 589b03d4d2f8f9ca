/*
 * Sends a tap on a session toolbar action to the toolbar's itemCallback, chosen by the index this
 * listener was built with. Indices 0 to 5 call one callback each. Any other index flips the
 * selected state of the show-user-info button and reports the new state as a balance toggle.
 */
package com.ixrora.widget

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.ixrora.app.R

/*Click listeners according to each action on the toolbar*/
class SessionToolbarClickListener(private val toolbar: SessionToolbar, private val actionIndex: Int) : View.OnClickListener {
    override fun onClick(button: View) {
        when (actionIndex) {
            0 -> {
                toolbar.itemCallback?.run { onSignUpClicked() }
            }
            1 -> {
                toolbar.itemCallback?.run { onHomeClicked() }
            }
            2 -> {
                // Indices 2 and 3 both end in onUsernameClicked.
                toolbar.itemCallback?.run { onUsernameClicked() }
            }
            3 -> {
                toolbar.itemCallback?.run { onUsernameClicked() }
            }
            4 -> {
                toolbar.itemCallback?.run { onLoginClicked() }
            }
            5 -> {
                toolbar.itemCallback?.run { onAvatarClicked() }
            }
            else -> {
                (toolbar.findCachedViewById(R.id.buttonShowUserInfo) as AppCompatImageButton).isSelected =
                    !(toolbar.findCachedViewById(R.id.buttonShowUserInfo) as AppCompatImageButton).isSelected
                // This reads the state after the flip, so a button that was unselected reports
                // true. The flip happens even when itemCallback is null.
                toolbar.itemCallback?.onBalanceToggled((toolbar.findCachedViewById(R.id.buttonShowUserInfo) as AppCompatImageButton).isSelected)
            }
        }
    }
}
