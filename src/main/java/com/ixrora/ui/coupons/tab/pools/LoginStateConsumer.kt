/*
 * Handles session change events for one pools filter. On a logged-in event, it reloads that filter
 * only if the presenter's loggedIn flag was still false. On a logged-out event, it shows the login
 * empty state.
 */
package com.ixrora.ui.coupons.tab.pools

import com.ixrora.session.SessionManager
import com.ixrora.ui.pools.coupons.model.ButtonType
import io.reactivex.functions.Consumer

class LoginStateConsumer(private val presenter: PoolsTabPresenter, private val filterIndex: Int) : Consumer<Any> {

    override fun accept(obj: Any) {
        // Each emitted item is cast to SessionManager, so any other type throws
        // ClassCastException.
        val sessionManager = obj as SessionManager
        if (sessionManager.isLoggedIn) {
            if (this.presenter.loggedIn != sessionManager.isLoggedIn) {
                this.presenter.loggedIn = sessionManager.isLoggedIn
                this.presenter.onStatusSelected(this.filterIndex)
            }
            return
        }
        val mView = this.presenter.view
        mView?.showEmptyState(this.presenter.resourceRepository.getString("pools_coupon_details_auth_error"), ButtonType.LOGIN, 0)
    }
}
