/*
 * The Tribune web view screen's MVP contract; both sides add nothing to their base types.
 */
package com.ixrora.ui.tribune.tribuneWebView

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface TribuneWebViewContract {
    interface Presenter : BasePresenter<View>

    interface View : BaseView
}
