/*
 * Builds and shows banner alerts through the injected FragmentManager, with colours and text taken
 * from resourceRepository. There are two factories. buildAlerter wraps a styled Alert with show
 * and click callbacks, and createTribune wraps an AlertTribune with show and action-button
 * callbacks. Each factory first dismisses whatever fragment is found under its class tag, then
 * returns a fresh wrapper bound to the same fragment manager. Every public show method picks one
 * factory, sets background, icon, text or action label on the wrapped alert inside apply, and only
 * then calls show().
 */
package com.ixrora.util

import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.ixrora.app.R
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.widget.alerter.Alert
import com.ixrora.widget.alerter.AlertTribune
import com.ixrora.widget.alerter.Alerter
import com.ixrora.widget.alerter.AlerterTribune
import com.ixrora.widget.alerter.OnActionButtonListener
import com.ixrora.widget.alerter.OnAlertClickListener
import com.ixrora.widget.alerter.OnShowAlertListener
import javax.inject.Inject

@PerActivity
class AlerterHelper @Inject constructor(
        val supportFragmentManager: FragmentManager,
        val resourceRepository: ResourceRepository) {

    /**
     * onClick defaults to an empty lambda, so callers passing only onShow get a click listener
     * that does nothing further.
     */
    fun buildAlerter(onShow: () -> Unit, onClick: () -> Unit = {}): Alerter {
        // An existing fragment under Alerter.tag is cast to Alert and dismissed before the new one
        // is built, so the earlier banner is not left showing beside it.
        supportFragmentManager.findFragmentByTag(Alerter.tag)
                ?.also { (it as Alert).dismiss() }
        return Alerter().apply {
            this.fragmentManager = this@AlerterHelper.supportFragmentManager
            // Every plain alert gets the same text appearance with pulse off, and the caller's
            // lambdas are wrapped in the listener interfaces Alert expects.
            this.alert = Alert().apply {
                textAppearance = R.style.TextStyle_UbuntuLight_WhiteFour_13
                pulseEnabled = false
                showListener = OnShowAlertListener { onShow() }
                clickListener = OnAlertClickListener { onClick() }
            }
        }
    }

    fun createTribune(onShow: () -> Unit, onClick: () -> Unit): AlerterTribune {
        // Same replacement step as buildAlerter, keyed on AlerterTribune.tag and cast to
        // AlertTribune.
        supportFragmentManager.findFragmentByTag(AlerterTribune.tag)
                ?.also { (it as AlertTribune).dismiss() }
        return AlerterTribune().apply {
            this.fragmentManager = this@AlerterHelper.supportFragmentManager
            this.alertTribune = AlertTribune().apply {
                showListener = OnShowAlertListener { onShow() }
                // onClick is bound to the action button here, not to a click on the whole banner.
                actionListener = OnActionButtonListener { onClick() }
            }
        }
    }

    /**
     * Hint style: lynch background and info icon, with the message resolved from its string
     * resource through resourceRepository.i.
     */
    fun showHint(
            @StringRes message: Int,
            onShow: () -> Unit = {},
            onClick: () -> Unit = {}
    ) = buildAlerter(onShow, onClick)
            .apply {
                alert?.backgroundColor = resourceRepository.e(R.color.lynch)
                alert?.imageResource = R.drawable.ic_info
                setText(resourceRepository.i(message))
            }
            .show()

    /**
     * The default message is computed at each call that omits it; only onShow is passed, so
     * onClick takes buildAlerter's empty default.
     */
    fun showInfo(message: String = resourceRepository.i(R.string.update_contact_settings_success)) = buildAlerter({})
            .apply {
                alert?.backgroundColor = resourceRepository.e(R.color.medium_green)
                alert?.imageResource = R.drawable.ic_info
                setText(message)
            }
            .show()

    /**
     * A block body, so unlike the other show methods this one returns Unit and discards what
     * show() returns; both callbacks are empty.
     */
    fun showSportotoCopyColumnAlertInfo(message: String, actionText: String, hideDelay: Long) {
        createTribune({}, {})
                .apply {
                    alertTribune?.actionText = actionText
                    setText(message)
                    // hideDelay is set on the tribune itself after the text, straight from the
                    // caller's value.
                    alertTribune?.hideDelay = hideDelay
                }
                .show()
    }

    /**
     * Same as a plain tribune info banner but pinned with Gravity.TOP.
     */
    fun showTopAlertInfo(
            message: String,
            actionText: String
    ) = createTribune({}, {})
            .apply {
                setText(message)
                alertTribune?.actionText = actionText
                alertTribune?.gravity = Gravity.TOP
                setText(message)
            }
            .show()

    /**
     * The message is assigned to spannedMessage instead of going through setText, with the same
     * green info style as showInfo.
     */
    fun showSpannedInfo(message: SpannableString) = buildAlerter({})
            .apply {
                alert?.backgroundColor = resourceRepository.e(R.color.medium_green)
                alert?.imageResource = R.drawable.ic_info
                alert?.spannedMessage = message
            }
            .show()

    /**
     * Watermelon background with warning icon; showWarningResource gives the same look from a
     * string resource.
     */
    fun showWarning(
            message: String,
            onShow: () -> Unit = {},
            onClick: () -> Unit = {}
    ) = buildAlerter(onShow, onClick)
            .apply {
                alert?.backgroundColor = resourceRepository.e(R.color.watermelon)
                alert?.imageResource = R.drawable.ic_warning
                setText(message)
            }
            .show()

    fun showWarningResource(
            @StringRes messageResource: Int,
            onShow: () -> Unit = {},
            onClick: () -> Unit = {}
    ) = buildAlerter(onShow, onClick)
            .apply {
                alert?.backgroundColor = resourceRepository.e(R.color.watermelon)
                alert?.imageResource = R.drawable.ic_warning
                setText(resourceRepository.i(messageResource))
            }
            .show()

    /**
     * Builds a plain Alert rather than a tribune, with the icon drawable chosen by the caller.
     */
    fun showTribuneInfo(
            message: String,
            drawable: Int
    ) = buildAlerter({})
            .apply {
                alert?.backgroundColor = resourceRepository.e(R.color.lynch)
                alert?.imageResource = drawable
                setText(message)
            }
            .show()

    /**
     * The only tribune method that forwards both callbacks, so onClick fires from the action
     * button labelled by button.
     */
    fun showTribuneWatchAlertInfo(
            message: String,
            button: String,
            onShow: () -> Unit = {},
            onClick: () -> Unit = {}
    ) = createTribune(onShow, onClick)
            .apply {
                alertTribune?.actionText = button
                setText(message)
            }
            .show()

    /**
     * The Spanned is wrapped in a new SpannableString, matching the type showSpannedInfo assigns
     * to spannedMessage; onShow is empty.
     */
    fun showTribuneCreateUserAlertInfo(
            spannable: Spanned,
            actionText: String,
            onClick: () -> Unit
    ) = createTribune({}, onClick)
            .apply {
                alertTribune?.actionText = actionText
                alertTribune?.spannedMessage = SpannableString(spannable)
            }
            .show()
}
