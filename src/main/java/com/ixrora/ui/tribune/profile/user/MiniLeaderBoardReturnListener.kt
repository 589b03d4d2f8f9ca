/*
 * Takes a user id returned by a dialog and, unless it is the current user's, asks the profile
 * fragment's presenter to remove that user's comment.
 */
package com.ixrora.ui.tribune.profile.user

import com.ixrora.dialogs.callback.DialogReturnListener
import java.io.Serializable

class MiniLeaderBoardReturnListener constructor(private val fragment: UserProfileFragment) : DialogReturnListener<Long> {

    override fun onReturn(data: Long?) {
        val userId = data
        // Null data throws NullPointerException here, and the current user's own id causes no
        // removal.
        if (!fragment.tribuneManager.isCurrentUser(userId!!)) {
            fragment.presenter.removeComment(userId)
        }
    }
}
