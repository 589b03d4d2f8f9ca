/*
 * Handles taps on the match card live stream screen according to the action code given at
 * construction, running each branch in the fragment's scope. Code 0 opens the stream through the
 * presenter, or restarts it with the current URL. Code 1 dismisses. Code 2 reads the three contact
 * permission switches, sends them to the presenter, logs an analytics event and gives control back
 * to the player. Code 3 starts the stream with a subscription check unless a pending URL loads.
 * Any other code pauses the perform player.
 */
package com.ixrora.ui.eventcard.header.livestream

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.SwitchCompat
import androidx.media3.ui.PlayerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.ui.livestream.StreamParam
import com.ixrora.util.extensions.orEmpty

class MatchCardLiveStreamClickListener constructor(
    private val fragment: MatchCardLiveStreamFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.run {
            when (action) {
                // Action Open stream
                0 -> {
                    // An available live stream opens as a highlight event. Otherwise a non-empty
                    // currentUrl restarts the stream through startStreamWithCode, and an empty one
                    // does nothing.
                    if (presenter.isLiveStreamAvailable()) {
                        presenter.openLiveStream(
                            StreamParam(
                                eventId = liveStream.eventId,
                                eventName = "${liveStream.homeTeam?.teamName.orEmpty()} - ${
                                    liveStream.awayTeam?.teamName.orEmpty()
                                }",
                                provider = liveStream.streamInfo?.provider?.name,
                                trackEvents = false,
                                isHighlightEvent = true
                            )
                        )
                    } else if (currentUrl.isNotEmpty()) {
                        // Pauses the helper's player before currentUrl is passed to the presenter
                        // as its invalidCode argument.
                        exoPlayerHelper.pause()
                        presenter.startStreamWithCode(
                            currentUrl,
                            StreamParam(
                                liveStream.eventId,
                                "${liveStream.homeTeam?.teamName.orEmpty()} - ${
                                    liveStream.awayTeam?.teamName.orEmpty()
                                }",
                                true,
                                provider = liveStream.streamInfo?.provider?.name,
                                trackEvents = false,
                                isHighlightEvent = false
                            )
                        )
                    }
                }

                // Action Dismiss
                1 -> presenter.dismiss()

                // Action update contact permissions
                2 -> {
                    val rbCr = requireView().findViewById<SwitchCompat>(R.id.switchCommunicationCampaignCR)
                        .isChecked
                    val rbEmail = requireView().findViewById<SwitchCompat>(R.id.switchCommunicationCampaignEmail)
                        .isChecked
                    val rbSms = requireView().findViewById<SwitchCompat>(R.id.switchCommunicationCampaignSms)
                        .isChecked

                    // The first three flags come from the switches in CR, email, SMS order; the
                    // last three are always true.
                    val contactPermissions = ContactPermissions(
                        rbCr,
                        rbEmail,
                        rbSms,
                        true,
                        true,
                        true
                    )
                    // checkToast compares against the permissions the presenter held before this
                    // update, because the argument is evaluated before updateContactPermissions
                    // runs.
                    presenter.updateContactPermissions(
                        permissions = contactPermissions,
                        checkToast = hasPermissionChanges(presenter.getContactPermissions())
                    )

                    // Holds one label per pending permission flag, followed by the update button's
                    // text; with nothing pending, only the button text is logged.
                    val items = arrayListOf<String>().apply {
                        if (emailPermissionPending) add("E-Posta")
                        if (smsPermissionPending) add("SMS")
                        if (crPermissionPending) add("Müşteri Hizmetleri")
                        add(requireView().findViewById<AppCompatButton>(R.id.buttonUpdateSettings).text.toString())
                    }
                    analyticsManager.logEvent(
                        AnalyticEvents.ClickedContactPermissionUpdate(
                            items
                        )
                    )
                    // Hides the permission layout at once, turns the player controller and full
                    // screen button back on, then also fades the same layout to alpha 0 over 400
                    // ms.
                    requireView().findViewById<LinearLayout>(R.id.contactPermissionCheckLayout).visibility = View.GONE
                    requireView().findViewById<PlayerView>(R.id.playerView).useController = true
                    val playerView = requireView().findViewById<PlayerView>(R.id.playerView)
                    playerView.showController()
                    requireView().findViewById<AppCompatImageButton>(R.id.buttonFullScreen)
                        .isEnabled = true
                    requireView().findViewById<LinearLayout>(R.id.contactPermissionCheckLayout).animate()
                        ?.setDuration(400)?.alpha(0f)?.setInterpolator(DecelerateInterpolator())?.start()
                }

                // Action start stream with subscription check
                3 -> {
                    resetHighlightsButtons()
                    // A true result from loadPendingUrl ends the branch; the stream starts only on
                    // false, and only if liveStream has streamInfo.
                    if (!performPlayerHelper.loadPendingUrl()) {
                        liveStream.streamInfo?.let { streamInfo ->
                            presenter.startStream(streamInfo = streamInfo, checkSubscription = true)
                        }
                    }
                }

                else -> performPlayerHelper.getPerformPlayer()?.onPause()
            }
            // Makes the run block yield Unit whatever the when branch returns.
            Unit
        }
    }
}
