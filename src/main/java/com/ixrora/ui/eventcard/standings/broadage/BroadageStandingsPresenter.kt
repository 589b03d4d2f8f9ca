/*
 * Builds a widget URL from the configured base and the given ids, then hands it to the view if one
 * is attached.
 */
package com.ixrora.ui.eventcard.standings.broadage

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.eventcard.model.BroadageWidgetType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility

import javax.inject.Inject

class BroadageStandingsPresenter @Inject constructor(
        private val resourceRepository: ResourceRepository
) : BaseAbstractPresenter<BroadageStandingsContract.View>(), BroadageStandingsContract.Presenter {

    override fun loadBroadageWidget(widgetType: BroadageWidgetType, sportTypeId: Int, broadageEventId: String, homeTeamId: Int?, awayTeamId: Int?) {
        // Uses the configured base unless it is null or empty, and otherwise falls back to the
        // built-in default.
        val lmtViewBaseUrl = resourceRepository.configStore.config?.lmtViewBaseUrl
                ?.takeIf { Utility.isNotEmpty(it) }
                ?: "https://content.example/statics"

        // Query values are appended as they are; a null team id becomes the text null, e.g.
        // homeTeamId=null.
        val widgetUrl = StringBuilder()
        widgetUrl.append(lmtViewBaseUrl)
                .append("/broadage/?")
                .append("broadageEventId=").append(broadageEventId)
                .append("&sportId=").append(sportTypeId)
                .append("&type=").append(widgetType.type)
                .append("&homeTeamId=").append(homeTeamId)
                .append("&awayTeamId=").append(awayTeamId)

        // With no view attached, the built URL is discarded.
        view?.loadWidgetUrl(widgetUrl.toString())
    }
}
