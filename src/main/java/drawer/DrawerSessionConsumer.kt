/*
 * An RxJava Consumer whose action code fixes what type it expects to receive. Code 0 expects a
 * SessionManager and pushes login state, user id, hidden-account flag and phone number to the
 * drawer view. Any other code expects a Boolean and applies it to both the hidden-name and
 * selected-info states.
 */
package drawer

import com.ixrora.session.SessionManager
import com.ixrora.ui.main.drawer.MainDrawerPresenter
import io.reactivex.functions.Consumer

class DrawerSessionConsumer(val presenter: MainDrawerPresenter, val action: Int) : Consumer<Any>{
    override fun accept(t: Any?) {
        when (action) {
            0 -> {
                // A null or non-SessionManager value makes this cast throw, and the throw happens
                // before the view check.
                val sessionManager = t as SessionManager
                presenter.view?.let { view ->
                    val isLoggedIn = sessionManager.isLoggedIn
                    val userId = presenter.userID.toString()
                    // The phone number comes from the presenter's own sessionManager, not from the
                    // emitted one.
                    val phoneNumber = presenter.sessionManager.phoneNumber
                    // The hidden flag is read from preferences under "account_hide_status" and
                    // defaults to false when it was never stored.
                    view.showUserInfo(
                        isLoggedIn,
                        userId,
                        sessionManager.localStorage.preferences.getBoolean("account_hide_status", false),
                        phoneNumber
                    )
                }
            }
            else -> {
                // The same non-null cast rule applies here: anything other than a Boolean throws.
                val selected = t as Boolean
                presenter.view?.let {
                    it.setUserNameHidden(selected)
                }
                presenter.view?.let {
                    it.setUserInfoSelected(selected)
                }
            }
        }
    }

}
