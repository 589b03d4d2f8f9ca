/*
 * An RxJava consumer that hides the presenter's loading indicator whenever a SessionManager
 * arrives, if a view is attached; the session itself is not read.
 */
package com.ixrora.ui.jaldaRix

import com.ixrora.session.SessionManager
import io.reactivex.functions.Consumer

class SessionConsumer(val presenter: JaldaRixPresenter) :
    Consumer<SessionManager> {
    @Throws(Exception::class)
    override fun accept(sessionManager: SessionManager) {
        val view: JaldaRixContract.View? = presenter.view
        if (view != null) {
            view.hideLoading()
        }
    }
}
