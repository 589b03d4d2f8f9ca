/*
 * Declares the MVP pair for the match card live stream screen: the View the presenter drives, and
 * the Presenter the fragment's listeners call. The View side covers closing, contact permission
 * display, live stats, messages, pausing the player and perform authorization. The Presenter side
 * covers opening, starting and dismissing streams, mobile data checks and contact permissions.
 */
package com.ixrora.ui.eventcard.header.livestream

import com.ixrora.domain.usecase.eventcard.header.model.LiveStat
import com.ixrora.domain.usecase.eventcard.header.model.StreamInfo
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse
import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.livestream.StreamParam

interface MatchCardLiveStreamContract {
  interface View : BaseView {
    fun closeFragment()
    fun resetStreamStarted()
    fun showContactPermissions(contactPermissions: ContactPermissions?)
    fun getMatchId(): Long
    fun showLiveStats(stats: List<LiveStat>?, isNeedStartingTitle: Boolean)
    fun updateLiveStats(stats: List<LiveStat>?, isNeedStartingTitle: Boolean)
    /**
     * isErrorIconNeeded defaults to false, so callers may pass only the message.
     */
    fun showMessage(message: String, isErrorIconNeeded: Boolean = false)
    fun pausePlayer(shouldPause: Boolean)
    fun showPerformAuth(performAuthResponse: PerformAuthResponse, loadingForSubscription: Boolean)
    fun onContactPermissionsResponse(permissions: ContactPermissionsResponse)
  }

  interface Presenter : BasePresenter<View> {

    fun openLiveStream(streamParam: StreamParam?)
    fun dismiss()
    fun startStream(streamInfo: StreamInfo, checkSubscription: Boolean)
    fun isLiveStreamAvailable(): Boolean
    fun checkMobileDataUsage(continueCallback: (() -> Unit)?)
    /**
     * The click listener passes its non-empty currentUrl here as invalidCode.
     */
    fun startStreamWithCode(invalidCode: String, streamParam: StreamParam?)
    fun getContactPermissions(): ContactPermissions?
    fun updateContactPermissions(permissions: ContactPermissions, checkToast: Boolean)
  }
}
