/*
 * Shared checked-change handler for several screens: the action code picks which screen type the
 * untyped target is cast to and what the toggle does there. Codes 0 to 5 cover bet slip settings,
 * the hippodrome TV player, the contact form, account editing, notification switches and Touch ID.
 * A target whose type does not match its code throws ClassCastException on the first toggle.
 */
package app.settings

import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SwitchCompat
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.ui.betslip.settings.BetSlipSettingsFragment
import com.ixrora.ui.selvovex.race.hippodrome.HippodromeFragment
import com.ixrora.ui.support.contactus.ContactUsFragment
import com.ixrora.ui.user.account.editAccount.EditAccountFragment
import com.ixrora.ui.user.settings.notification.viewholder.NotificationSwitchViewHolder
import com.ixrora.ui.user.settings.touchid.TouchIdSettingsFragment
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.setVisibleOrGone
import com.google.android.material.chip.Chip

class SettingsCheckedListener(
    private val target: Any,
    private val action: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (action) {
            0 -> {
                with(target as BetSlipSettingsFragment) {
                    // For example, if the saved acceptHigherOdds is true and that box is now
                    // unchecked, the values differ and the button is enabled; checking it again
                    // disables the button if nothing else differs.
                    presenter.getUserDetail().apply {
                        // A null user detail returns from onCheckedChanged itself, leaving the
                        // update button as it was.
                        this ?: return
                        // Enable update only when a setting differs from the saved user detail
                        (findCachedViewById(R.id.buttonUpdate) as AppCompatButton).isEnabled =
                            (findCachedViewById(R.id.checkboxQuickLiveMatches) as AppCompatCheckBox).isChecked != acceptLiveEvents.booleanOrFalse ||
                                    (findCachedViewById(R.id.checkboxQuickPreMatches) as AppCompatCheckBox).isChecked != acceptPrematchEvents.booleanOrFalse ||
                                    (findCachedViewById(R.id.checkboxAcceptHigherOdds) as AppCompatCheckBox).isChecked != acceptHigherOdds.booleanOrFalse ||
                                    (findCachedViewById(R.id.checkboxAcceptLowerOdds) as AppCompatCheckBox).isChecked != acceptLowerOdds.booleanOrFalse ||
                                    (findCachedViewById(R.id.checkboxAcceptPredicta) as SwitchCompat).isChecked != acceptPredictaProbability.booleanOrFalse
                    }
                }
            }
            1 -> {
                with(target as HippodromeFragment) {
                    // Unchecking pauses playback and logs a stop event. Checking reloads streamUrl
                    // before resuming and logs a play event. Both events carry the channel name
                    // and the same fixed screen string.
                    if (!isChecked) {
                        exoPlayerHelper.pause()
                        analyticsManager.sendEvent(
                            AnalyticEvents.SelvoVex.StopTjkTv(
                                getTvChannelName(),
                                "At Yar\u0131\u015f\u0131 Program Sayfas\u0131"
                            )
                        )
                    } else {
                        loadStream(streamUrl)
                        exoPlayerHelper.resume()
                        analyticsManager.sendEvent(
                            AnalyticEvents.SelvoVex.PlayTjkTv(
                                getTvChannelName(),
                                "At Yar\u0131\u015f\u0131 Program Sayfas\u0131"
                            )
                        )
                    }
                    // The player frame is shown only while checked and hidden otherwise, after the
                    // playback change.
                    requireView().findViewById<FrameLayout>(R.id.frameLayoutPlayer).setVisibleOrGone(isChecked)
                }
            }
            2 -> {
                with(target as ContactUsFragment) {
                    // Submit stays enabled only while the switchKvkk switch is on and
                    // isFormValid() holds, and this is recomputed on each toggle.
                    requireView().findViewById<AppCompatButton>(R.id.buttonSubmit).isEnabled =
                        requireView().findViewById<SwitchCompat>(R.id.switchKvkk).isChecked && isFormValid()
                    requireView().findViewById<AppCompatButton>(R.id.buttonSubmit).requestFocus()
                }
            }
            3 -> {
                with(target as EditAccountFragment) {
                    // Any toggle enables submit, even one that restores the original value.
                    requireView().findViewById<AppCompatButton>(R.id.buttonSubmit).isEnabled = true
                }
            }
            4 -> {
                with(target as NotificationSwitchViewHolder) {
                    // With no bound notificationItem nothing happens; otherwise the item's value
                    // is updated before the listener gets its id as a string.
                    binding.notificationItem?.apply {
                        value = isChecked
                        itemClickListener.onSettingToggled(id.toString(), isChecked)
                    }
                }
            }
            5 -> (target as TouchIdSettingsFragment).run {
                // Touch ID handling is left entirely to the presenter.
                presenter.handleTouchIdToggle(isChecked)
            }
            else -> {
                // R8 merged Chip's own forwarding lambda here; the real Chip installs and runs it itself
                // (its listeners are private to the library), and the app never builds this listener on a Chip.
                target as Chip
            }
        }
    }
}
