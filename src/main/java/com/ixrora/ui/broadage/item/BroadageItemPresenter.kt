/*
 * Builds a widget url from a BroadageItem and hands it to the attached view; the base url is read
 * from the current config on each call.
 */
package com.ixrora.ui.broadage.item

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.eventcard.model.BroadageItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import java.net.URLEncoder
import javax.inject.Inject

class BroadageItemPresenter @Inject constructor(
    private val resourceRepository: ResourceRepository,
) : BaseAbstractPresenter<BroadageItemContract.View>(), BroadageItemContract.Presenter {

    // Falls back to the default statics host when the config has no usable url
    private val baseUrl: String
        get() = resourceRepository.getCurrentConfig()?.lmtViewBaseUrl?.takeIf {
            Utility.isNotNullOrEmpty(it)
        } ?: "https://content.sportsbook.example/statics"

    override fun loadBroadageUrl(item: BroadageItem)
    {
        // Only widgetName is url-encoded; other values are appended as they are, and a null
        // optional field adds no parameter. Example: id 5, widget name "a b", team 7 and no other
        // optional fields give the base followed by /broadage/?broadageEventId=5&sportId= plus
        // sportType.type, then &type=a+b&broadageTeamId=7.
        StringBuilder(baseUrl)
            .apply {
                append("/broadage/?")
                append("broadageEventId=${item.broadageId}")
                append("&sportId=${item.sportType.type}")
                item.widgetName?.let {
                    append("&type=${URLEncoder.encode(it, "utf-8")}")
                }
                item.teamId?.let { append("&broadageTeamId=${it}") }
                item.tournamentId?.let { append("&broadageLeagueId=${it}") }
                item.teamInfo?.let { append("&teamInfo=${it}") }
                item.roundNavigationRule?.let {
                    append(
                        "&roundNavigationRule=${it}"
                    )
                }
            }.also {
                view?.loadUrl(it.toString())
            }
    }
}
