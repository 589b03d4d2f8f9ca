/*
 * Defines the contract for one tab of the writers list: the presenter fetches content for a set of
 * sport ids and a tab path, or clears filters, and drives the view through progress, content, list
 * and error calls, while the view hands back its tab item.
 */
package com.ixrora.ui.writersbet.writerslist

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.writersbet.model.WriterTabItem
import com.ixrora.ui.writersbet.writerslist.model.WriterListItem

interface WritersListContract {

    interface View : BaseView {
        fun showWriters(writers: ArrayList<WriterListItem>)
        fun showError(message: String, button: String?)
        fun showProgress()
        fun hideProgress()
        fun showContent()
        fun getWriterTabItem(): WriterTabItem
    }

    interface Presenter : BasePresenter<View> {
        fun fetchWritersContent(ids: Set<Int>, tabPath: String)
        fun clearFilters()
    }
}
