/*
 * Defines the per-page view and a presenter whose only own operation builds the address of a web
 * widget from the widget, sport, event and team ids.
 */
package com.ixrora.ui.eventcard.statistics.broadage.item

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.eventcard.statistics.broadage.model.BroadageStatsItem

interface BroadageStatsItemContract {
    interface View : BaseView

    interface Presenter : BasePresenter<View> {
        fun buildWidgetUrl(widget: BroadageStatsItem.BroadageWidget, sportId: Int, broadageEventId: String, homeTeamId: Int?, awayId: Int?): String
    }

}
