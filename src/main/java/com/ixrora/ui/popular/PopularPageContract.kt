/*
 * MVP contract for one popular category page: the presenter loads event tabs for a category, and
 * the view shows them.
 */
package com.ixrora.ui.popular

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface PopularPageContract {

    interface View : BaseView {
        fun showEventTabs(eventTabItems: ArrayList<PopularEventTabItem>)
    }

    interface Presenter : BasePresenter<View> {
        fun loadEventTabs(categoryType: PopularCategoryType)
    }
}
