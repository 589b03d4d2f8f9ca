/*
 * When invoked, asks the held presenter's navigationController to openSantraTab, taking no
 * arguments and returning Unit.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage

internal class TribuneLeaderBoardPagePresenterShowUserBlockedPopupClosure3(
    private val presenter: TribuneLeaderBoardPagePresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.navigationController.openSantraTab()
    }
}
