/*
 * MVP contract for the chart screen: the view shows messages by id and hands out its current
 * ChartItem list, while the presenter loads events or charts and handles odd taps.
 */
package com.ixrora.ui.eventcard.statistics.chart

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.eventcard.statistics.chart.model.ChartItem

interface ChartItemContract {

    interface View : BaseView {
        fun showMessage(messageId: Int)
        fun getItems(): ArrayList<ChartItem>
    }

    interface Presenter : BasePresenter<View> {
        fun loadEvent(eventId: Long)
        fun loadChart(typeId: Int, sportType: Int, eventId: Long, isBsb: Boolean)
        fun onOddClicked(game: OddBoxItem)
    }
}
