/*
 * Contract for one widget page: the presenter turns a BroadageItem into a url and hands it to the
 * view's loadUrl.
 */
package com.ixrora.ui.broadage.item

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.eventcard.model.BroadageItem

interface BroadageItemContract {

    interface View : BaseView {
        fun loadUrl(url: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadBroadageUrl(item: BroadageItem)
    }
}
