/*
 * Routes a click by the fixed action code. Zero triggers back navigation, one hides the keyboard,
 * shows loading and animates the sign-in button with a follow-up closure, and any other value
 * hands off to the presenter's login handler.
 */
package com.ixrora.ui.login

import android.view.View
import com.ixrora.util.KeyboardUtil

/**
 * Click handler for the login screen buttons; [action] selects the behaviour.
 */
class LoginClickListener(val activity: LoginActivity, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                KeyboardUtil.hide(view)
                activity.setLoading(true)
                activity.animateSignInButton(1, LoginActivityInitUserInterfaceClosure4x1(activity))
            }
            else -> {
                activity.presenter.onLoginClicked()
            }
        }
    }
}
