/*
 * Gives profile fragments their host activity as a submit listener, which is bound when the
 * fragment attaches.
 */
package com.ixrora.ui.user.profile

import android.content.Context
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.base.mvp.BasePresenter

abstract class BaseProfileFragment<P : BasePresenter<*>> : BaseMvpFragment<P>() {

    var submitListener: OnSubmitInformationListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener, or attaching fails at once with a runtime
        // exception rather than a later null callback.
        if (context is OnSubmitInformationListener) {
            submitListener = context
        } else {
            throw RuntimeException("The activity must implement OnSubmitInformationListener")
        }
    }
}
