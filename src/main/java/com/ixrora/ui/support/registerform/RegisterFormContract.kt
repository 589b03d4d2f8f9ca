/*
 * Pairs a view that renders an HTML string with a presenter that starts loading the terms.
 */
package com.ixrora.ui.support.registerform

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

class RegisterFormContract {
    interface View : BaseView {
        fun showHtml(html: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadTerms()
    }
}
