/*
 * Singleton callback for a mini-leaderboard load error; invoke does nothing.
 */
package com.ixrora.ui.tribune.profile.user

object UserProfilePresenterGetMiniLeaderBoardSubscriberOnErrorClosure : () -> Unit {
    override fun invoke() {
    }
}
