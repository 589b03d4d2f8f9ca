/*
 * Dispatches a click on the live stream screen to one fragment action picked by the constructor's
 * integer type. Each branch runs with the fragment as receiver, so its presenter, player helpers
 * and views are reached directly. The branches cover back navigation, loading a provider, retrying
 * the stream, reloading the current tab, restarting the presenter, showKvkk and saving contact
 * permissions. Any other type loads a pending URL through performPlayerHelper. Views are found by
 * id through requireView on each click, so these branches need the fragment's view to exist.
 */
package com.ixrora.ui.livestream

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.SwitchCompat
import androidx.media3.ui.PlayerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.util.extensions.ViewUtil

class LiveStreamFragmentClickListener(
        val fragment: LiveStreamFragment,
        val type:Int
) :View.OnClickListener {
    override fun onClick(v: View?) {
        // type selects which fragment action this listener performs
        when (type) {
            0 -> with(fragment){
                handleBackPress()
            }
            6 -> with(fragment) {
                showPauseHighlights()
                // The pause highlights control is shown in every case, but the provider loads only
                // when videoParam is non-null.
                videoParam?.let {
                    presenter.loadProvider(it.provider, it.sbsEventId, it.streamId)
                }
            }
            1 -> with(fragment){
                // With permissions, the stream reloads from exoPlayerHelper's stream param, and
                // only if videoParam is set. Without permissions, a non-empty currentStreamUrl is
                // resumed and queried again as a live, non-highlight stream. Otherwise nothing
                // happens.
                if (presenter.hasPermissions()) {
                    videoParam?.let { presenter.loadStream(exoPlayerHelper.streamParam) }
                } else if ( currentStreamUrl.isNotEmpty()) {
                    exoPlayerHelper.resume()
                    ViewUtil.setVisibleOrGone(requireView().findViewById<FrameLayout>(R.id.streamEventRootLayout),true)
                    presenter.loadStreamForQuery( currentStreamUrl, StreamParam(isLive = true,  isHighlightEvent = false))
                } else Unit
            }
            2 -> with(fragment){
                // Nothing is loaded and no tabs are emptied when getCurrentTabId returns null.
                getCurrentTabId()?.let{
                    presenter.loadEvent(it)
                    showEmptyTabs()
                }
            }
            3 -> with(fragment){
                presenter.onStart()
            }
            4-> with(fragment){
                presenter.showKvkk()
            }
            5->with(fragment){

                // The analytics list holds each pending permission label in fixed order, with the
                // update button's text last. For example, only SMS pending gives [SMS, button
                // text].
                val tracks = ArrayList<String>()
                if (emailPermissionPending) {
                    tracks.add("E-Posta")
                }
                if (smsPermissionPending) {
                    tracks.add("SMS")
                }
                if (customerPermissionPending) {
                    tracks.add("Müşteri Hizmetleri")
                }

                tracks.add(requireView().findViewById<AppCompatButton>(R.id.buttonUpdateSettings).text.toString())
                analyticsManager.track(AnalyticEvents.ClickedContactPermissionUpdate(tracks))

                // The three switches give the first three values and the last three are always
                // true. The second argument comes from hasContactPermissionChanged applied to the
                // presenter's stored permissions.
                presenter.savePermissions(ContactPermissions(requireView().findViewById<SwitchCompat>(R.id.switchCommunicationCampaignCR).isChecked,
                        requireView().findViewById<SwitchCompat>(R.id.switchCommunicationCampaignEmail).isChecked,
                        requireView().findViewById<SwitchCompat>(R.id.switchCommunicationCampaignSms).isChecked,
                        true, true, true), hasContactPermissionChanged(presenter.getContactPermissions()))

                requireView().findViewById<LinearLayout>(R.id.contactPermissionCheckLayout).visibility = View.GONE
                // Once the permission panel is dismissed, player controls are turned back on and
                // shown, and full screen is enabled again.
                requireView().findViewById<PlayerView>(R.id.playerView).setUseController(true)

                requireView().findViewById<PlayerView>(R.id.playerView).apply {
                    showController()
                }
                requireView().findViewById<AppCompatImageButton>(R.id.buttonFullScreen).isEnabled = true
                requireView().findViewById<LinearLayout>(R.id.contactPermissionCheckLayout).animate()?.setDuration(400)?.alpha(0f)?.setInterpolator(DecelerateInterpolator())?.start()
            }
            else ->with(fragment){
                performPlayerHelper.loadPendingUrl()
            }

        }
    }
}
