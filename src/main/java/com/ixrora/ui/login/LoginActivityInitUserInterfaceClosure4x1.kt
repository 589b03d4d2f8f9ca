/*
 * Calls the presenter's login with the current identity and password text and the activity's
 * member reference code, reading both fields through the view cache.
 */
package com.ixrora.ui.login

import com.ixrora.app.R
import com.ixrora.widget.floatinghint.IxroraInputEditText

internal class LoginActivityInitUserInterfaceClosure4x1(private val activity: LoginActivity) : (() -> Unit) {

    override fun invoke() {
        activity.presenter.login(
                activity.findCachedView<IxroraInputEditText>(R.id.editTextIdentity)!!.text.toString(),
                activity.findCachedView<IxroraInputEditText>(R.id.editTextPassword)!!.text.toString(),
                activity.memberReferenceCode
        )
    }
}
