/*
 * MVP contract for the popular screen: the presenter fetches items, and the view builds tabs and
 * refreshes the balance.
 */
package com.ixrora.ui.popular

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface PopularContract {

    interface View : BaseView {
        fun updateBalance()
        fun setupTabs(tabItems: ArrayList<PopularTabItem>)
    }

    interface Presenter : BasePresenter<View> {
        fun fetchPopularItems()
    }
}
