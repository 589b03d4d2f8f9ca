/*
 * Builds one Widget per WidgetItem. Each URL joins a base URL with a broadage path and the event's
 * ids and widget type as query parameters, and the list goes to the attached view.
 */
package com.ixrora.ui.eventcard.broadagewidget

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.eventcard.model.WidgetItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import javax.inject.Inject

class BroadageWidgetPresenter @Inject constructor(private val resourceRepository: ResourceRepository) : BaseAbstractPresenter<BroadageWidgetContract.View>(), BroadageWidgetContract.Presenter {
    override fun loadWidgetUrls(sportId: Int, eventId: String, homeId: Int?, awayId: Int?, items: List<WidgetItem>?) {
        // With no attached view nothing is shown, and a null items list maps to an empty list.
        view?.showWidgets(
            items.orEmpty().map { item ->
                val name = item.name
                val type = item.widgetName
                // Uses the config base URL when it has text, and otherwise the fixed default.
                // Values are not URL-encoded. For example, eventId 42, sportId 1, type X and null
                // ids give
                // base/broadage/?broadageEventId=42&sportId=1&type=X&homeTeamId=null&awayTeamId=null.
                val url = StringBuilder("${resourceRepository.configRepository.config?.lmtViewBaseUrl?.takeIf { Utility.hasText(it) } ?: "https://static-content.example/statics"}/broadage/?")
                    .append("broadageEventId=$eventId")
                    .append("&sportId=$sportId")
                    .append("&type=$type")
                    .append("&homeTeamId=$homeId")
                    .append("&awayTeamId=$awayId")
                    .toString()
                Widget(name, url)
            }
        )
    }
}
