/*
 * These are the MVP view and presenter contracts for the web view fragment, and they add no
 * members.
 */
package com.ixrora.ui.webview

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

class WebViewFragmentContract {

    interface View : BaseView

    interface Presenter : BasePresenter<View>
}
