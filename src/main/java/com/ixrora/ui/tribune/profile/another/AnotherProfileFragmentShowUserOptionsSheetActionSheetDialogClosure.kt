/*
 * Turns a pick in the user-options bottom sheet into a complaint. On a single selection it
 * rebuilds the item list from the user's custom-photo, blocked and following flags, the same
 * inputs the fragment used to fill the sheet, and passes the item at the picked position to the
 * presenter. Multiple selections are ignored.
 */
package com.ixrora.ui.tribune.profile.another

import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser

class AnotherProfileFragmentShowUserOptionsSheetActionSheetDialogClosure(
    val fragment: AnotherProfileFragment,
    val user: TribuneFeedUser
) : SelectionBottomSheetListener {

    override fun onSingleSelected(position: Int) {
        fragment.presenter.onComplaintSelected(
            user,
            fragment.tribuneComplaintFactory.buildUserItems(
                user.hasCustomProfilePhoto,
                user.blockedByUser,
                user.isFollowing
            )[position]
        )
    }

    override fun onMultipleSelected(positions: List<Int>) {
    }
}
