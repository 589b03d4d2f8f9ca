/*
 * Pairs a view that renders an HTML string with a presenter that starts loading it.
 */
package com.ixrora.ui.support.kvkkform

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

class KvkkFormContract {
    interface View : BaseView {
        fun showHtml(html: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadKvkk()
    }
}
