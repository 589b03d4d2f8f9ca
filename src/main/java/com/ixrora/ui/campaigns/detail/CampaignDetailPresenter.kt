/*
 * Builds the campaign page address for the detail view: base URL, campaign path, optional tab, a
 * fixed web-view query, then the session tokens. It hands the result to the view's loadUrl.
 * Session changes are subscribed when a view attaches.
 */
package com.ixrora.ui.campaigns.detail

import android.text.TextUtils
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class CampaignDetailPresenter @Inject constructor(
    private val sessionManager: SessionManager
) : BaseAbstractPresenter<CampaignDetailContract.View>(), CampaignDetailContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // Kept in compositeDisposable alongside the presenter's other subscriptions.
        compositeDisposable.add(sessionManager.subscribeSessionChanges(DispatchConsumer(this, 8)))
    }

    override fun buildCampaignUrl(baseUrl: String, campaignId: String, tabType: String?) {
        val builder = StringBuilder()
        builder.run {
            append(baseUrl)
            append("/kampanyalar/")
            append(campaignId)
            // With base B, id 42 and tab x, the result is
            // B/kampanyalar/42/x?renderType=webView&channel=ANDROID. A non-null refresh token is
            // added after that, and an access token only when it is non-empty.
            if (tabType.isNotEmpty()) {
                append("/${tabType.orEmpty()}")
            }
            append("?renderType=webView&channel=ANDROID")
            sessionManager.token.refreshToken?.let {
                append("&refreshToken=$it")
            }
            sessionManager.token.accessToken?.let {
                if (!TextUtils.isEmpty(it)) {
                    append("&accessToken=$it")
                }
            }
        }
        // Nothing loads when no view is attached.
        view?.loadUrl(builder.toString())
    }
}
