/*
 * Callback that runs TribunePresenter.activateUser for its presenter with true.
 */
package com.ixrora.ui.tribune

internal class TribunePresenterCheckActiveUserClosure4 constructor(@JvmField val presenter: TribunePresenter) : () -> Unit {
    override fun invoke() {
        TribunePresenter.activateUser(presenter, true)
    }
}
