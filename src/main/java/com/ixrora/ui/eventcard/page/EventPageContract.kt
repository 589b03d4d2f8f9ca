/*
 * Defines the contract for event card tab pages: a view that can refresh and show a message by
 * resource id or text, and a presenter bound to that view.
 */
package com.ixrora.ui.eventcard.page

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface EventPageContract {

    interface View : BaseView {

        fun refresh()

        fun showMessage(messageRes: Int? = null, message: String? = null)
    }

    interface Presenter<V : View> : BasePresenter<V>
}
