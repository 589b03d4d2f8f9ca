/*
 * Declares the writers screen's view and presenter roles: the presenter supplies filter entries
 * and selected ids and takes tab and writer choices, while the view shows tabs, progress and the
 * filter button.
 */
package com.ixrora.ui.writersbet

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.writersbet.model.WriterFilterItem
import com.ixrora.ui.writersbet.model.WriterTabItem

interface WritersBetContract {

    interface View : BaseView {
        fun showTabs(tabs: List<WriterTabItem>)
        fun showProgress()
        fun hideProgress()
        fun setFilterButtonVisible(visible: Boolean)
        fun refreshContent()
    }

    interface Presenter : BasePresenter<View> {
        val filterItems: ArrayList<WriterFilterItem>
        val selectedIds: ArrayList<String>
        fun selectTab(tab: String)
        /**
         * The fragment calls this with the dialog's ids before it reloads the visible tab.
         */
        fun selectWriterIds(ids: List<Int>)
    }
}
