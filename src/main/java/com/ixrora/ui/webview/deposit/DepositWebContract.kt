/*
 * Declares an empty View and Presenter pair that plugs the deposit web screen into the MVP base
 * types.
 */
package com.ixrora.ui.webview.deposit

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface DepositWebContract {

  interface View : BaseView {

  }

  interface Presenter : BasePresenter<View> {

  }
}
