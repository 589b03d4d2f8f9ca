/*
 * Pairs a refresh-capable view, which must implement onRefresh, with a presenter typed to that
 * view.
 */
package com.ixrora.ui.base.refresh

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface BaseRefreshContract {

    interface View : BaseView {
        fun onRefresh();
    }

    interface Presenter<V : View> : BasePresenter<V>
}
