/*
 * Builds a widget address from the configured base url followed by a query of event, sport, widget
 * type and team ids.
 */
package com.ixrora.ui.eventcard.statistics.broadage.item

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.eventcard.statistics.broadage.model.BroadageStatsItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.isNotEmpty
import javax.inject.Inject

class BroadageStatsItemPresenter @Inject constructor(private val resourceRepository: ResourceRepository) : BaseAbstractPresenter<BroadageStatsItemContract.View>(), BroadageStatsItemContract.Presenter {

    override fun buildWidgetUrl(widget: BroadageStatsItem.BroadageWidget, sportId: Int, broadageEventId: String, homeTeamId: Int?, awayId: Int?): String {
        val config = resourceRepository.configProvider.config
        // Falls back to the default statics host when no usable base url is configured
        val baseUrl = (config?.lmtViewBaseUrl?.takeIf(String::isNotEmpty) ?: "https://content.widgethost.example/statics") + "/broadage/?"
        // For example, base B, event 77, sport 1, type T, home 5 and away null give
        // B/broadage/?broadageEventId=77&sportId=1&type=T&homeTeamId=5&awayTeamId=null, since a
        // null id is printed as the word null.
        return StringBuilder(baseUrl).append("broadageEventId=$broadageEventId")
                .append("&sportId=$sportId")
                .append("&type=${widget.widgetType.type}")
                .append("&homeTeamId=$homeTeamId")
                .append("&awayTeamId=$awayId")
                .toString()
    }

}
