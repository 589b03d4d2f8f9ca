/*
 * Pairs the odds screen's view and presenter: the presenter is given a column, then pushes OddItem
 * lists to the view through showOdds and takes back row edits and statistics requests.
 */
package com.ixrora.ui.pools.play.odds

import com.ixrora.domain.usecase.pools.model.PoolsEvent
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.play.odds.model.OddItem

interface OddContract {

    interface View : BaseView {

        fun showOdds(items: ArrayList<OddItem>)
    }

    interface Presenter : BasePresenter<View> {

        fun setColumn(column: Column)

        fun loadOdds()

        fun updateOddItem(position: Int, item: OddItem)

        fun openStatistics(event: PoolsEvent)
    }
}
