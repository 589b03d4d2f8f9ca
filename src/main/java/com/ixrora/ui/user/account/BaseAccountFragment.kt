/*
 * Base class for account fragments. It requires the host activity to implement
 * OnNewAccountListener and hides the add-account icon while the fragment is shown. The listener is
 * captured in onAttach, so it is available before onViewReady runs.
 */
package com.ixrora.ui.user.account

import android.content.Context
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.base.mvp.BasePresenter

abstract class BaseAccountFragment<P : BasePresenter<*>> : BaseMvpFragment<P>() {

    var accountListener : OnNewAccountListener? = null

    /**
     * Hides the icon again once the view is ready, in case something showed it after attach.
     */
    override fun onViewReady() {
        accountListener?.setAddAccountVisible(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnNewAccountListener) {
            accountListener = context
            accountListener?.setAddAccountVisible(false)
        } else {
            // Any other host makes attach fail with this exception.
            throw RuntimeException("The activity must implement OnNewAccountListener")
        }
    }
}
