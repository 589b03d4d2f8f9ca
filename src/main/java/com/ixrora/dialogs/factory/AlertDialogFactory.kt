/*
 * Builds and shows the app's alert-style dialogs for one activity. Most show methods fill an
 * AlertDialogBuilder with a title, message, icon and buttons, then build it. The raffle-ticket,
 * update and QuavoZo dialogs write their arguments Bundle directly instead. Button actions are
 * fixed at build time; dismiss, cancel and message-click handlers and cancelability are set on the
 * built instance before it goes to the base factory's addDialog or addDialogWithDefaultTag. Texts
 * come from ResourceRepository lookups by key or string id, or straight from callers. Three
 * nullable fields keep the last dialog of a kind so later calls can skip it, dismiss it or reach
 * it.
 */
package com.ixrora.dialogs.factory

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.ixrora.app.R
import com.ixrora.dialogs.AlertDialog
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.QuavoZoErrorDialog
import com.ixrora.dialogs.QuavoZoErrorDialogBuilder
import com.ixrora.dialogs.RaffleTicketDialog
import com.ixrora.dialogs.RaffleTicketDialogBuilder
import com.ixrora.dialogs.UpdateDialogBuilder
import com.ixrora.dialogs.base.BaseDialogFactory
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.dialogs.component.DialogBottomNote
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogCheckBox
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.injection.qualifier.ActivityContext
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.util.CopyBoardManager
import com.ixrora.util.ResourceRepository
import javax.inject.Inject
import kotlin.jvm.JvmOverloads

@PerActivity
class AlertDialogFactory @Inject constructor(
    private val supportFragmentManager: FragmentManager,
    private val resourceRepository: ResourceRepository,
    private val copyBoardManager: CopyBoardManager,
    @ActivityContext private val context: Context
) : BaseDialogFactory() {

    /**
     * Overrides the base factory's accessor so that the base works with the injected
     * FragmentManager.
     */
    override fun getFragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    /**
     * Holds the latest dialog built by showTribuneUserBlockedDialog, which dismisses the previous
     * one before building a new one. Nothing in this class sets it back to null.
     */
    var userBlockedDialog: AlertDialog? = null

    /**
     * The builder is the receiver of with(), so the trailing build().let is the block's result.
     * Each button is created first and then gets isTribuneButton = true through apply.
     * dismissCallback becomes onDismissAction on the built dialog.
     */
    fun showMobileDataUsageDialog(positiveCallback: (() -> Unit)? = null, negativeCallback: (() -> Unit)? = null, dismissCallback: (() -> Unit)? = null) {

        with(AlertDialogBuilder()) {
            // The title passes both the text looked up by key and a string resource id; which of
            // the two is displayed is decided inside DialogTitle, not here.
            setTitle(
                DialogTitle(
                    text = resourceRepository.getStringByKey("mobile_data_usage"),
                    textRes = R.string.mobile_data_usage,
                    textColorRes = R.color.theme_main_green
                )
            )
            setMessage(
                resourceRepository.getStringByKey("wifi_error_live_stream_message")
            )
            setIcon(
                DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.jungle_green)
            )
            // Text buttons pair a resource id with the text fetched by key; the caller's callbacks
            // become the button actions.
            setPositiveButton(DialogButton.createPositiveTextButton(
                    textRes = R.string.live_stream_connection_wifi_positive_button_text,
                    action = positiveCallback,
                    buttonText = resourceRepository.getStringByKey("button_continue")
                ).apply {
                    isTribuneButton = true
                }
            )
            setNegativeButton(DialogButton.createNegativeTextButton(
                    textRes = R.string.live_stream_wifi_error_disable_popup_title,
                    action = negativeCallback,
                    buttonText = resourceRepository.getStringByKey("live_stream_wifi_error_disable_popup_title")
                ).apply {
                    isTribuneButton = true
                }
            )

            // The dialog is set non-cancelable and handed to the default-tag variant of addDialog,
            // which is also used by showFirstRecommendedDialog and showTribuneUserBlockedDialog.
            build().let {
                it.onDismissAction = dismissCallback
                it.isCancelable = false
                addDialogWithDefaultTag(it)
            }
        }
    }

    /**
     * Shows the caller's message with a red error icon and one OK button that has no action.
     * Cancelability is not set, so it keeps the dialog's own default.
     */
    fun showBetPlayErrorDialog(message: String) {
        AlertDialogBuilder().apply {
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_bet_play_error, iconTintRes = R.color.theme_red))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok_uppercase))
        }.build().let(::addDialog)
    }

    /**
     * The icon is a Lottie animation resource rather than a drawable. The title comes from a
     * resource id and the message from a key lookup; positiveClick is the button action and
     * dismissCallback runs on dismissal.
     */
    fun showBetPlayWaitingDialog(positiveClick: (() -> Unit)? = null, dismissCallback: (() -> Unit)? = null) {
        val titleRes = R.string.waiting_coupon_title

        AlertDialogBuilder().apply {
            setIcon(
                DialogIcon(
                    iconResLottie = R.raw.waiting,
                    iconTintRes = R.color.golden_rod
                )
            )
            setMessage(resourceRepository.getStringByKey("error_betslip_play_timeout"))
            setTitle(DialogTitle(textRes = titleRes, textColorRes = R.color.golden_rod))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.waiting_coupon_button_text, action = positiveClick))
        }.build().let {
            it.onDismissAction = dismissCallback
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * Message only, read from a string resource. No button is added, and the dialog is set
     * non-cancelable.
     */
    fun showOtpOverRequestDialog() {
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getString(R.string.otp_over_request))
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.theme_red))
        }.build().let {
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * The title, message and OK text all come from resource ids. The single button carries no
     * action, and the dialog is set non-cancelable.
     */
    fun showPoolsCancelSuccessDialog() {
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getString(R.string.pools_coupon_cancel_success_message))
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
            setTitle(DialogTitle(textRes = R.string.pools_cancel_coupon_success_title))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok_uppercase))
        }.build().let {
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * The caller's message goes under a fixed title and info icon. No button is added, and the
     * dialog is non-cancelable.
     */
    fun showSelbeToDetailsDialog(message: String) {
        AlertDialogBuilder().apply {
            setMessage(message)
            setTitle(DialogTitle(textRes = R.string.pools_coupon_details_title))
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.jungle_green))
        }.build().let {
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * title defaults to an empty string and is passed together with a resource id. The built
     * dialog is stored in raffleCouponBuyDialog before it is added, so the field always points at
     * the most recent one. setDismissEnable(true) is set on the builder, while isCancelable keeps
     * its default.
     */
    fun showRaffleCouponBuyDialog(
        message: String,
        title: String = "",
        positiveButtonText: String,
        positiveCallback: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null
    ) {
        AlertDialogBuilder().apply {
            setMessage(message)
            setPositiveButton(DialogButton.createPositiveTextButton(textRes = R.string.button_expire_confirm_email, action = positiveCallback, buttonText = positiveButtonText))
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.theme_red))
            setTitle(DialogTitle(text = title, textRes = R.string.bilyon_card_dialog_failed_title, textColorRes = R.color.theme_red))
            setDismissEnable(true)
        }.build().let {
            raffleCouponBuyDialog = it
            it.onDismissAction = dismissCallback
            addDialog(it)
        }
    }

    /**
     * Written only by showRaffleCouponBuyDialog and never cleared here; outside code can use it to
     * reach the last raffle-purchase dialog.
     */
    var raffleCouponBuyDialog: AlertDialog? = null

    /**
     * Both texts are looked up by key. Every "%@" in the message is replaced by ticketCount, so
     * "You won %@ tickets" with ticketCount "3" becomes "You won 3 tickets"; a text without the
     * token is shown unchanged.
     */
    fun showRaffleCouponSuccessDialog(ticketCount: String, positiveCallBack: (() -> Unit)? = null, dismissCallBack: (() -> Unit)? = null) {
        val buttonTextRes = R.string.button_turn_back_to_raffle

        AlertDialogBuilder().apply {
            val message = resourceRepository.getStringByKey("description_raffle_ticket_purchase_success")
            val titleText = resourceRepository.getStringByKey("info_raffle_ticket_purchase_success")
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
            setMessage(message.replace("%@", ticketCount))
            setTitle(DialogTitle(text = titleText))
            setPositiveButton(DialogButton.createPositiveTextButton(
                textRes = buttonTextRes,
                action = positiveCallBack,
                buttonText = resourceRepository.getStringByKey("button_turn_back_to_raffle")
            )
            )
        }.build().let {
            it.onDismissAction = dismissCallBack

            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * The caller supplies the message. positiveCallback goes on the positive button,
     * neutralCallback on the negative one, and dismissCallback runs on dismissal. The dialog is
     * non-cancelable.
     */
    fun showPoolsPlaySuccessDialog(
        message: String,
        positiveCallback: (() -> Unit)? = null,
        neutralCallback: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null
    ) {
        AlertDialogBuilder().apply {
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
            setTitle(DialogTitle(textRes = R.string.pools_succeed_coupon_title))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.pools_succeed_coupon_positive_button_text, action = positiveCallback))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.pools_succeed_coupon_neutral_button_text, action = neutralCallback))
        }.build().let {
            it.onDismissAction = dismissCallback
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * All four texts are fetched by key inside apply before any setter runs. The button resource
     * ids travel alongside the fetched texts, as in the other text-button dialogs.
     */
    fun showPoolsSaveSuccessDialog(
        positiveCallback: (() -> Unit)? = null,
        neutralCallback: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null
    ) {
        AlertDialogBuilder().apply {
            val positiveButtonText = resourceRepository.getStringByKey("redirect_bulletin_button")
            val negativeButtonText = resourceRepository.getStringByKey("redirect_coupon_button")
            val message = resourceRepository.getStringByKey("description_sportoto_savecoupon_popup")
            val titleText = resourceRepository.getStringByKey("title_sportoto_savecoupon_popup")

            setIcon(DialogIcon(iconRes = R.drawable.ic_thumbs_up))
            setMessage(message)
            setTitle(DialogTitle(text = titleText))
            setPositiveButton(DialogButton.createPositiveTextButton(textRes = R.string.pools_succeed_coupon_positive_button_text, action = positiveCallback, buttonText = positiveButtonText))
            setNegativeButton(DialogButton.createNegativeTextButton(textRes = R.string.pools_succeed_coupon_neutral_button_text, action = neutralCallback, buttonText = negativeButtonText))
        }.build().let {
            it.onDismissAction = dismissCallback
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * Title and message come from key lookups. No button is added, and the dialog is
     * non-cancelable.
     */
    fun showSportotoPostponedDialog() {
        AlertDialogBuilder().apply {
            val title = resourceRepository.getStringByKey("title_sportoto_postponed")
            setTitle(DialogTitle(text = title, textColorRes = R.color.jungle_green))
            setMessage(resourceRepository.getStringByKey("description_sportoto_postponed"))
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.jungle_green))
        }.build().let {
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * Writes RaffleTicketDialogBuilder's arguments Bundle under fixed keys, then creates a
     * RaffleTicketDialog and assigns it that Bundle; the builder's build() is never called. Both
     * buttons use textRes -1 and carry their text in buttonText.
     */
    fun showRaffleBuyTicketPopup(
        title: String, message: String, raffleTicketAmount: String? = null, description: String, positiveButtonText: String, negativeButtonText: String,
        positiveCallBack: (() -> Unit)? = null, negativeCallback: (() -> Unit)? = null, dismissCallback: (() -> Unit)? = null, dialogIcon: DialogIcon? = null
    ) {
        RaffleTicketDialogBuilder().apply {
            // textRes -1 marks that no resource id is given; the caller's title text is the only
            // source.
            arguments.putParcelable("dialogTitle", DialogTitle(text = title, textRes = -1))

            // The icon and the ticket amount are put only when non-null, so the dialog finds those
            // keys absent rather than holding null values.
            dialogIcon?.let {
                arguments.putParcelable("dialogIcon", it)
            }

            arguments.putString("message", message)

            raffleTicketAmount?.let {
                arguments.putString("raffleTicketAmount", it)
            }

            arguments.putString("raffleTicketDescription", description)
            arguments.putParcelable("positiveButton", DialogButton.createPositiveTextButton(textRes = -1, action = positiveCallBack, buttonText = positiveButtonText))
            arguments.putParcelable("negativeButton", DialogButton.createNegativeTextButton(textRes = -1, action = negativeCallback, buttonText = negativeButtonText))
        }.let { builder ->
            RaffleTicketDialog().apply { arguments = builder.arguments }
        }.also {
            it.apply {
                cancelAction = dismissCallback
                isCancelable = false
            }

            addDialog(it)
        }
    }

    /**
     * All texts come from the caller, with textRes -1. The negative button has a null action, and
     * isCancelable keeps its default.
     */
    fun showTwoButtonDialog(
        title: String, message: String, positiveButtonText: String, negativeButtonText: String,
        positiveCallback: (() -> Unit)? = null
    ) {
        AlertDialogBuilder().apply {
            setMessage(message)
            setTitle(DialogTitle(text = title, textRes = -1, textColorRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveTextButton(textRes = -1, action = positiveCallback, buttonText = positiveButtonText))
            setNegativeButton(DialogButton.createNegativeTextButton(textRes = -1, action = null, buttonText = negativeButtonText))
        }.build().let { addDialog(it) }
    }

    /**
     * Lottie success icon. positiveCallback and negativeCallback go on the two buttons and
     * dismissCallback on dismissal; the dialog is non-cancelable.
     */
    fun showShareCouponSuccessDialog(
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null
    ) {
        AlertDialogBuilder().apply {
            setIcon(DialogIcon(iconResLottie = R.raw.succes, iconTintRes = R.color.jungle_green))
            setTitle(DialogTitle(textRes = R.string.tribune_coupon_success_title))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.succeed_coupon_neutral_button_text, action = positiveCallback))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.tribune_coupon_success_positive_button, action = negativeCallback))
        }.build().let {
            it.onDismissAction = dismissCallback
            it.isCancelable = false

            addDialog(it)
        }
    }

    /**
     * onDismissAction is set to null explicitly, so only the button's positiveCallback reports
     * back to the caller.
     */
    fun showShareTribuneCouponSuccessDialog(positiveCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setIcon(DialogIcon(iconResLottie = R.raw.succes, iconTintRes = R.color.jungle_green))
            setTitle(DialogTitle(textRes = R.string.tribune_coupon_success_title))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.tribune_coupon_success_positive_button, action = positiveCallback))
        }.build().let {
            it.onDismissAction = null
            it.isCancelable = false

            addDialog(it)
        }
    }

    /**
     * Error title and icon above the caller's message, with an OK button that has no action. This
     * dialog is set cancelable.
     */
    fun showShareTribuneCouponErrorDialog(message: String) {
        AlertDialogBuilder().apply {
            setTitle(DialogTitle(textRes = R.string.tribune_coupon_share_error_title, textColorRes = R.color.theme_red))
            setIcon(DialogIcon(iconRes = R.drawable.ic_bet_play_error, iconTintRes = R.color.theme_red))
            setMessage(message)
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok_uppercase))
        }.build().let { addDialog(it.apply { isCancelable = true }) }
    }

    /**
     * The message is fetched by key; the single button runs positiveCallback, and the dialog is
     * non-cancelable.
     */
    fun showPasswordLoginResetKvkkDialog(positiveCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getStringByKey("password_login_reset_kvkk_popup"))
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.force_password_change_dialog_positive_button_text, action = positiveCallback))
        }.build().let { addDialog(it.apply { isCancelable = false }) }
    }

    /** Asks a member whose account is being closed (error 40324) whether to cancel the closure. */
    fun showPreDeactivatedUserDialog(positiveCallback: (() -> Unit)? = null) {
        // The positive button runs positiveCallback, while the negative button gets no action. The
        // dialog is non-cancelable.
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getStringByKey("pre_deactivated_user_popup"))
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok, action = positiveCallback))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.inapp_no))
        }.build().let { addDialog(it.apply { isCancelable = false }) }
    }

    /** Log in's answer to a member whose account is being closed (error 40324): OK cancels the closure, as forgot-password's. */
    fun showChangePasswordDialog(positiveCallback: (() -> Unit)? = null) = showPreDeactivatedUserDialog(positiveCallback)

    /**
     * No icon or title, only the caller's message and one button marked as a Tribune button. The
     * dialog is non-cancelable.
     */
    fun showForcePasswordChangeDialog(message: String, positiveCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setMessage(message)
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.force_password_change_dialog_positive_button_text, action = positiveCallback).apply { isTribuneButton = true })
        }.build().let { addDialog(it.apply { isCancelable = false }) }
    }

    // A coupon's events go into a betslip that already holds others: clear the betslip first, or add to it
    fun showCouponDialog(
        message: String,
        destructiveButtonText: String,
        destructivePressed: () -> Unit,
        nonDestructivePressed: () -> Unit
    ) {
        // The destructive choice is the positive button, showing the caller's text with textRes
        // -1; the other choice uses a fixed resource text. The dialog is set cancelable.
        AlertDialogBuilder().apply {
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_coupon, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveTextButton(textRes = -1, action = destructivePressed, buttonText = destructiveButtonText))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.tribune_add_odds_include_button, action = nonDestructivePressed))
        }.build().let { addDialog(it.apply { isCancelable = true }) }
    }

    /**
     * Here the positive button is assigned to the built dialog, not to the builder, and only when
     * positiveButtonText is non-null. With null text the dialog has no button and positiveCallback
     * goes unused. The dialog is non-cancelable in both cases.
     */
    fun showCouponDialog(message: String, positiveButtonText: String? = null, positiveCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_coupon, iconTintRes = R.color.jungle_green))
        }.build().apply {
            positiveButtonText?.let { buttonText ->
                positiveButton = DialogButton.createPositiveTextButton(textRes = -1, action = positiveCallback, buttonText = buttonText)
            }
            isCancelable = false
        }.run {
            addDialog(this)
        }
    }

    /**
     * Every text comes from the caller with textRes -1. friendListCallback goes on the negative
     * button, dismissCallback on dismissal, and the dialog is non-cancelable.
     */
    fun showSuccessInfoPopup(title: String, message: String, positiveButtonText: String, negativeButtonText: String,
                             positiveCallback: (() -> Unit)? = null, friendListCallback: (() -> Unit)? = null, dismissCallback: (() -> Unit)? = null
    ) {
        AlertDialogBuilder().apply {
            setTitle(DialogTitle(text = title, textRes = -1))
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveTextButton(textRes = -1, action = positiveCallback, buttonText = positiveButtonText))
            setNegativeButton(DialogButton.createNegativeTextButton(textRes = -1, action = friendListCallback, buttonText = negativeButtonText))
        }.build().let {
            it.onDismissAction = dismissCallback
            it.isCancelable = false

            addDialog(it)
        }
    }

    /**
     * The parameter named title is passed to setMessage; the visible title comes from a string
     * resource. The single button has no action, and the dialog is cancelable.
     */
    fun showWithDrawErrorDialog(title: String) {
        AlertDialogBuilder().apply {
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.theme_red))
            setMessage(title)
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.with_draw_error_button_text))
            setTitle(DialogTitle(textRes = R.string.with_draw_error_title, textColorRes = R.color.theme_red))
        }.build().let { addDialog(it.apply { isCancelable = true }) }
    }

    /**
     * positiveCallback and negativeCallback go on the two buttons. onDismissAction is an
     * AlertDialogFactoryShowWithDrawSuccessDialogClosure built with null, and the dialog is
     * non-cancelable.
     */
    fun showWithDrawSuccessDialog(message: String, positiveCallback: (() -> Unit)? = null, negativeCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
            setMessage(message)
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.with_draw_negative_button_text, action = positiveCallback))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.with_draw_positive_button_text, action = negativeCallback))
        }.build().let {
            it.onDismissAction = AlertDialogFactoryShowWithDrawSuccessDialogClosure(null)
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * Caller message with an OK button that runs positiveCallback; the dialog is non-cancelable.
     */
    fun showCancelWithdrawSuccessDialog(message: String, positiveCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
            setMessage(message)
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok_uppercase, action = positiveCallback))
        }.build().let {
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * The text fetched by key is stored in a local named title but shown as the message. The OK
     * button has no action, and cancelability keeps its default.
     */
    fun showTribuneRequestErrorDialog() {
        val title = resourceRepository.getStringByKey("tribun-mobile-bff4015")

        AlertDialogBuilder().apply {
            setMessage(title)
            setIcon(DialogIcon(iconRes = R.drawable.ic_bet_play_error, iconTintRes = R.color.theme_red))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok_uppercase))
        }.build().let(::addDialog)
    }

    /**
     * Same shape as showTribuneRequestErrorDialog, with only the lookup key changed.
     */
    fun showTribuneRequestFailedDialog() {
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getStringByKey("tribun-mobile-bff4011"))
            setIcon(DialogIcon(iconRes = R.drawable.ic_bet_play_error, iconTintRes = R.color.theme_red))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok_uppercase))
        }.build().let(::addDialog)
    }

    // A comment holding a blocked word was refused (error 4014)
    fun showTribuneCommentBlockedWordDialog() {
        // The text comes from a key lookup; the OK button has no action, and cancelability keeps
        // its default.
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getStringByKey("tribun-mobile-bff4014"))
            setIcon(DialogIcon(iconRes = R.drawable.ic_bet_play_error, iconTintRes = R.color.theme_red))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok_uppercase))
        }.build().let(::addDialog)
    }

    // Comments on the coupon were closed by its owner (error 4016)
    fun showTribuneCommentClosedDialog() {
        // Same layout as the blocked-word dialog, with only the lookup key changed.
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getStringByKey("tribun-mobile-bff4016"))
            setIcon(DialogIcon(iconRes = R.drawable.ic_bet_play_error, iconTintRes = R.color.theme_red))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok_uppercase))
        }.build().let(::addDialog)
    }

    /**
     * The message comes from a string resource. The positive button runs positiveCallback and the
     * negative one runs negativeCallback; dismissCallback runs on dismissal, and the dialog is
     * non-cancelable.
     */
    fun showSavedCouponDialog(
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null
    ) {
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getString(R.string.succeed_coupon_share_message))
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.go_bulletin, action = positiveCallback))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.dialog_my_coupons, action = negativeCallback))
        }.build().let {
            it.onDismissAction = dismissCallback
            it.isCancelable = false

            addDialog(it)
        }
    }

    /**
     * The text comes from a key lookup, and one button has no action. The dialog is set
     * cancelable.
     */
    fun showCouponCantPlayedDialog() {
        AlertDialogBuilder().apply {
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.jungle_green))
            setMessage(resourceRepository.getStringByKey("coupon_cant_played_description"))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.with_draw_error_button_text))
        }.build().let { addDialog(it.apply { isCancelable = true }) }
    }

    @JvmOverloads
    fun showWarningDialog(message: String?, dismissCallback: (() -> Unit)? = null) {
        // No button is added, so dismissCallback, set as onDismissAction, is the only hook back to
        // the caller. The dialog is non-cancelable.
        AlertDialogBuilder().apply {
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.theme_red))
        }.build().apply {
            onDismissAction = dismissCallback
            isCancelable = false
        }.let(::addDialog)
    }

    /** A failed request's error message, and the OK button's action (the withdrawal cancel's failure). */
    fun showErrorDialog(message: String, positiveCallback: (() -> Unit)? = null) {
        // The OK button runs positiveCallback, and the dialog is non-cancelable.
        AlertDialogBuilder().apply {
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.theme_red))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok_uppercase, action = positiveCallback))
        }.build().let { addDialog(it.apply { isCancelable = false }) }
    }

    /** Shows a dialog its caller built (the contact-us ticket's result). */
    fun show(dialog: AlertDialog) = addDialog(dialog)

    /** Support's "message received" result: its title and text, and the OK button's action. */
    fun showBosMessageReceived(title: String, message: String, positiveCallback: (() -> Unit)? = null) {
        // The caller's title is given only as text, with no resource id. OK runs positiveCallback,
        // and the dialog is non-cancelable.
        AlertDialogBuilder().apply {
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
            setTitle(DialogTitle(text = title))
            setMessage(message)
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok, action = positiveCallback))
        }.build().apply {
            isCancelable = false
        }.let(::addDialog)
    }

    /** Support's "message not received" warning, for a member who is not logged in. */
    fun showLoginMessageNotReceived(message: String, positiveCallback: (() -> Unit)? = null) {
        // Red info icon with the caller's message; OK runs positiveCallback, and the dialog is
        // non-cancelable.
        AlertDialogBuilder().apply {
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.theme_red))
            setMessage(message)
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok, action = positiveCallback))
        }.build().apply {
            isCancelable = false
        }.let(::addDialog)
    }

    /** A bank account that could not be saved: the reason, OK (back to the form) and the account transactions page. */
    fun createUnsuccessfulAccountDialog(message: String, positiveCallback: (() -> Unit)?, negativeCallback: (() -> Unit)?): AlertDialog =
        AlertDialogBuilder().apply {
            // Only builds the dialog and returns it, without adding it, so the caller must show
            // it, for example through show(dialog). Cancelability is left at its default.
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.theme_red))
            setTitle(DialogTitle(textRes = R.string.error_title, textColorRes = R.color.theme_red))
            setMessage(message)
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok, action = positiveCallback))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.account_transactions_title, action = negativeCallback))
        }.build()

    /** A bank account saved: the backend's message and OK. */
    fun createSuccessDialog(message: String?, positiveCallback: (() -> Unit)?): AlertDialog =
        AlertDialogBuilder().apply {
            // Like createUnsuccessfulAccountDialog, this returns an unshown dialog. message may be
            // null.
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
            setMessage(message)
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok, action = positiveCallback))
        }.build()

    fun showWarningDialogByResource(@StringRes message: Int, callback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getString(message))
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.theme_red))
        }.build().apply {
            onDismissAction = AlertDialogFactoryShowWarningDialogClosure2(callback)
            isCancelable = false
        }.let(::addDialog)
    }

    /**
     * Both texts are fetched by key before the builder is created. The positive button comes from
     * createPositiveButtonWithMargins with resource ids for its background and typeface arguments.
     */
    fun showClearBetslipToAddSavedCouponDialog(
        positiveCallback: (() -> Unit)? = null
    ) {
        val messageText = resourceRepository.getStringByKey("description_clean_coupon_message")
        val buttonText = resourceRepository.getStringByKey("button_betslip_clean_add")

        AlertDialogBuilder().apply {
            setTitle(DialogTitle(textRes = R.string.add_saved_coupon_to_betslip_title, textColorRes = R.color.jungle_green))
            setMessage(messageText)
            setIcon(DialogIcon(iconRes = R.drawable.add_saved_coupon_to_betslip_icon, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButtonWithMargins(
                    textRes = R.string.add_saved_coupon_to_betslip_button_text,
                    action = positiveCallback,
                    buttonBackgroundRes = R.dimen.finger_print_auth_success_button_margin_horizontal,
                    buttonTextTypeFace = R.dimen.finger_print_auth_success_button_margin_horizontal,
                    buttonText = buttonText
                )
            )
        }.build().let {
            // onDismissAction is cleared, so positiveCallback on the button is the only callback,
            // and the dialog is non-cancelable.
            it.onDismissAction = null
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * When updateDescription is null, the message falls back to a string resource. The arguments
     * are written straight into UpdateDialogBuilder's Bundle, while its build() still creates the
     * dialog.
     */
    fun showUpdateDialog(updateDescription: String? = null, title: String? = null, buttonText: String, callback: (() -> Unit)?, callbackError: (() -> Unit)?) {
        val message = updateDescription ?: resourceRepository.getString(R.string.and_force_update_message)

        UpdateDialogBuilder().apply {
            arguments.putString("message", message)
            arguments.putParcelable("dialogIcon", DialogIcon(iconRes = R.drawable.ic_rocket))
            // title may be null; it is passed beside a resource id, and DialogTitle decides which
            // one is shown.
            arguments.putParcelable("dialogTitle", DialogTitle(text = title, textRes = R.string.and_force_update_title))
            // forceUpdate is always true and dismissEnable always false here, whatever the caller
            // passes.
            arguments.putBoolean("forceUpdate", true)
            // This button is made with the DialogButton constructor, not a factory method, so its
            // colors and background are given explicitly and its action is assigned afterwards.
            arguments.putParcelable(
                "positiveButton",
                DialogButton(
                    textRes = R.string.and_force_update_positive_button,
                    textColorRes = R.color.white_90,
                    buttonBackgroundResDrawable = R.drawable.btn_main_green,
                    buttonText = buttonText
                ).apply {
                    action = callback
                })

            arguments.putBoolean("dismissEnable", false)
        }.build().apply {
            onDownloadErrorClick = callbackError
            isCancelable = false
        }.let(::addDialog)
    }

    /**
     * Uses the same Bundle-handoff pattern as showRaffleBuyTicketPopup: the builder's arguments
     * are assigned to a new QuavoZoErrorDialog instead of calling build().
     */
    fun showQuavoZoErrorDialog(
        message: String? = null,
        buttonText: String? = null,
        positiveCallback: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null
    ) {
        QuavoZoErrorDialogBuilder().apply {
            // The title is an empty text with textRes -1. The message key is written only when
            // message is non-null, and dismissEnable is true even though isCancelable is set false
            // below.
            arguments.putParcelable("dialogTitle", DialogTitle(text = "", textRes = -1))
            message?.let { arguments.putString("dialogMessage", it) }
            arguments.putBoolean("dismissEnable", true)
        }.let { builder ->
            QuavoZoErrorDialog().apply { arguments = builder.arguments }
        }.also {
            // A positive button is attached only when buttonText is non-null; otherwise
            // positiveCallback is unused. dismissCallback is stored in the dialog's own
            // dismissCallback property.
            buttonText?.let { text ->
                it.positiveButton = DialogButton.createPositiveTextButton(textRes = -1, action = positiveCallback, buttonText = text)
            }
            it.isCancelable = false
            it.dismissCallback = dismissCallback

            addDialog(it)
        }
    }

    /**
     * Offers two checkboxes, one for SMS and one for e-mail, and returns the selection through
     * returnListener as an ArrayList<String>. The button's own action is an empty lambda.
     */
    fun showForgotPassCheckPopup(smsNumber: String, email: String, returnListener: DialogReturnListener<ArrayList<String>>? = null) {
        AlertDialogBuilder().apply {
            val title = resourceRepository.getStringByKey("title_forgot_password_choose_otp_channel")
            setTitle(DialogTitle(text = title))

            // Every "%@" in the SMS description is replaced by the number. textData keeps the raw
            // number separately from the display text, and the box starts unselected.
            val descriptionSms = resourceRepository.getStringByKey("description_forgot_password_choose_otp_sms").replace("%@", smsNumber)
            arguments.putParcelable(
                "smsCheck",
                DialogCheckBox(
                    textColorRes = R.color.black_two,
                    textSizeRes = R.dimen.text_size_button,
                    text = descriptionSms,
                    textData = smsNumber,
                    isSelected = false
                )
            )

            // The e-mail box is built the same way: the address replaces "%@" in the text and is
            // also kept raw in textData.
            val descriptionEmail = resourceRepository.getStringByKey("description_forgot_password_choose_otp_mail").replace("%@", email)
            arguments.putParcelable(
                "emailCheck",
                DialogCheckBox(
                    textColorRes = R.color.black_two,
                    textSizeRes = R.dimen.text_size_button,
                    text = descriptionEmail,
                    textData = email,
                    isSelected = false
                )
            )

            val buttonText = resourceRepository.getStringByKey("button_forgot_password_choose_otp_channel")
            setPositiveButton(DialogButton.createPositiveTextButton(textRes = -1, action = {}, buttonText = buttonText))

            // The bottom-note texts are read from the activity context's resources, not from
            // ResourceRepository.
            val bottomNoteHeaderText = context.resources.getString(R.string.forget_password_check_popup_bottom_note)
            val bottomNoteText = context.resources.getString(R.string.forget_password_check_popup_bottom_note_key)

            arguments.putParcelable("bottomNote", DialogBottomNote(bottomNoteHeaderText, bottomNoteText))
        }.build().let {
            // returnListener is attached to the built dialog; cancelability is left at its
            // default.
            it.returnListener = returnListener

            addDialog(it)
        }
    }

    fun showForgotPassEmailSentDialog(email: String, okListener: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            // The email is passed as a format argument to the string resource. No button is added,
            // so okListener runs through onDismissAction, and the dialog is non-cancelable.
            setMessage(context.getString(R.string.forget_password_email_popup_info, email))
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))

        }.build().let {
            it.onDismissAction = okListener
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * Two flags decide the buttons; negativeCallback, positiveCallback and dismissCallback are
     * attached to whichever buttons and dismissal result. The title is set only when one is given.
     */
    fun showErrorDialogForForgetPassword(
        message: String,
        title: String? = null,
        isForgetPasswordPositive: Boolean = false,
        hasPositiveButton: Boolean = true,
        negativeCallback: (() -> Unit)? = null,
        positiveCallback: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null
    ) {
        AlertDialogBuilder().apply {
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_close_delete, iconTintRes = R.color.theme_red))
            // Trace: with the defaults (false, true), the negative button carries the
            // forget-password text and the positive one the failed-account text. With (true, any),
            // only a positive forget-password button appears. With (false, false), only the
            // negative button appears; the empty-string resource is never used, because no
            // positive button is added.
            val positiveTextRes = when {
                isForgetPasswordPositive -> R.string.password_forget_alert_button_text
                hasPositiveButton -> R.string.new_account_failed_positive_button_text
                else -> R.string.empty_string
            }
            // The forget password action moves to the positive button when requested, otherwise it stays as the negative one
            if (!isForgetPasswordPositive) {
                setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.password_forget_alert_button_text, action = negativeCallback))
            }
            if (hasPositiveButton || isForgetPasswordPositive) {
                setPositiveButton(DialogButton.createPositiveButton(textRes = positiveTextRes, action = positiveCallback))
            }
            title?.let {
                setTitle(DialogTitle(text = it, textColorRes = R.color.theme_red))
            }
        }.build().let {
            it.onDismissAction = dismissCallback
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * buttonText may be null and is passed as is with textRes -1. The title is set only when
     * titleText is non-null.
     */
    fun showChangePasswordSuccessDialog(titleText: String? = null, message: String, buttonText: String? = null, positiveCallback: (() -> Unit)? = null, dismissCallback: (() -> Unit)? = null,
                                        neutralCallback: (() -> Unit)? = null
    ) {
        AlertDialogBuilder().apply {
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveTextButton(textRes = -1, action = positiveCallback, buttonText = buttonText))
            titleText?.let {
                setTitle(DialogTitle(text = it, textColorRes = R.color.jungle_green))
            }
        }.build().let {
            // dismissAction first dismisses the dialog and then calls dismissCallback.
            // neutralCallback is stored separately as onDismissAction, and the dialog is
            // cancelable.
            it.dismissAction = { it.dismiss(); dismissCallback?.invoke() }
            it.onDismissAction = neutralCallback
            it.isCancelable = true
            addDialog(it)
        }
    }

    /**
     * The dialog shows only message with a red close icon; the title parameter is not read. No
     * button is added, and the dialog is non-cancelable.
     */
    fun showCloseDeleteDialog(title: String? = null, message: String) {
        AlertDialogBuilder().apply {
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_close_delete, iconTintRes = R.color.theme_red))
        }.build().let {
            it.isCancelable = false
            addDialog(it)
        }
    }

    fun showDeleteConfirmDialog(@StringRes title: Int, message: String, @StringRes buttonText: Int, callback: (() -> Unit)? = null) {
        with(AlertDialogBuilder()) {
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_trash, iconTintRes = R.color.jungle_green))
            setTitle(DialogTitle(textRes = title))
            setPositiveButton(DialogButton.createPositiveButton(textRes = buttonText, action = callback))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.coupon_list_cancel_dialog_neutral_button))

            build()
        }.let {
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * No icon. The message is fetched by key; OK runs positiveCallback, dismissCallback runs on
     * dismissal, and cancelability keeps its default.
     */
    fun showProfilePickRequestedDialog(positiveCallback: (() -> Unit)? = null, dismissCallback: (() -> Unit)? = null) {
        val message = resourceRepository.getStringByKey("tribun_profilpic_update")
        AlertDialogBuilder().apply {
            setMessage(message)
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok_uppercase, action = positiveCallback))
        }.build().let {
            it.onDismissAction = dismissCallback
            addDialog(it)
        }
    }

    /**
     * The parameter named title is shown as the message. positiveCallback and neutralCallback go
     * on the two buttons and dismissCallback on dismissal; the dialog is non-cancelable.
     */
    fun showProfileUpdateSuccessDialog(title: String, positiveCallback: (() -> Unit)? = null, neutralCallback: (() -> Unit)? = null, dismissCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setMessage(title)
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.tribune_username_dialog_succeed_positive_button_text, action = positiveCallback))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.tribune_username_dialog_succeed_neutral_button_text, action = neutralCallback))
        }.build().let {
            it.onDismissAction = dismissCallback

            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * midLessonButtonText is a string resource id used for the button text.
     * setDismissEnable(false) is set together with closeButtonVisible true, and the dialog is
     * non-cancelable.
     */
    fun showTribuneUserNameForcedDialog(message: String, midLessonButtonText: Int, midLessonAction: (() -> Unit)? = null, dismissCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setIcon(DialogIcon(iconRes = R.drawable.ic_announcement, iconTintRes = R.color.jungle_green))
            setMessage(message)
            setPositiveButton(DialogButton.createPositiveButton(textRes = midLessonButtonText, action = midLessonAction))
            setDismissEnable(false)
            arguments.putBoolean("closeButtonVisible", true)
        }.build().let {
            it.onDismissAction = dismissCallback
            it.isCancelable = false
            addDialog(it)
        }
    }

    /**
     * The button gets a background drawable and a typeface argument given as a dimen id. also sets
     * onDismissAction, then run makes the dialog non-cancelable and adds it.
     */
    fun showFingerPrintSuccessDialog(dismissCallback: (() -> Unit)? = null, okCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setTitle(DialogTitle(textRes = R.string.finger_print_auth_success_tile))
            setMessage(resourceRepository.getString(R.string.login_fingerprint_create_auth_success))
            setIcon(DialogIcon(iconRes = R.drawable.ic_touch_id, iconTintRes = R.color.green))
            setPositiveButton(DialogButton.createPositiveButton(
                textRes = R.string.finger_print_auth_success,
                action = okCallback,
                buttonBackgroundRes = R.drawable.btn_main_green,
                buttonTextTypeFace = R.dimen.finger_print_auth_success_button_margin_horizontal))
        }.build().also {
            it.onDismissAction = dismissCallback
        }.run {
            isCancelable = false
            addDialog(this)
        }
    }

    fun showFingerPrintFailedDialog(@StringRes descriptionRes: Int, dismissCallback: (() -> Unit)? = null, okCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setTitle(DialogTitle(
                textRes = R.string.finger_print_auth_failed_tile,
                textColorRes = R.color.red)
            )
            setMessage(resourceRepository.getString(descriptionRes))
            setIcon(DialogIcon(iconRes = R.drawable.ic_general_warning_icon))
            setPositiveButton(DialogButton.createPositiveButton(
                textRes = R.string.finger_print_auth_success,
                action = okCallback,
                buttonBackgroundRes = R.drawable.btn_main_green,
                buttonTextTypeFace = R.dimen.finger_print_auth_success_button_margin_horizontal))
        }.build().also {
            it.onDismissAction = dismissCallback
        }.run {
            isCancelable = false
            addDialog(this)
        }
    }

    /**
     * The negative button has a null action; positiveCallback runs only on the positive button.
     * The dialog is non-cancelable.
     */
    fun showMiniTribuneCloseDialog(positiveCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getString(R.string.mini_tribune_any_events_close_message))
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.theme_red))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.mini_tribune_any_events_positive_button_text, action = positiveCallback))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.mini_tribune_any_events_negative_button_text, action = null))
            setTitle(DialogTitle(textRes = R.string.mini_tribune_any_events_close_title))
        }.build().let { addDialog(it.apply { isCancelable = false }) }
    }

    /**
     * While firstRecommendedDialog is non-null, every later call returns at once. Nothing in this
     * class sets it back to null, so only outside code can allow another one.
     */
    fun showFirstRecommendedDialog(title: String, message: String, okCallback: (() -> Unit)? = null, dismissCallback: (() -> Unit)? = null) {
        if (firstRecommendedDialog != null)
            return

        // The dialog is built and configured first and stored in the field before it is added.
        firstRecommendedDialog = AlertDialogBuilder().apply {
            setMessage(message)
            setTitle(DialogTitle(text = title))
            setIcon(DialogIcon(iconRes = R.drawable.ic_icon_info_outline_15, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok, action = okCallback))
        }.build().also {
            it.onDismissAction = dismissCallback
            it.isCancelable = false
        }

        // The safe call reads the field again; it is non-null here unless another thread changed
        // it in between.
        firstRecommendedDialog?.let { addDialogWithDefaultTag(it) }
    }

    /**
     * Guard field for showFirstRecommendedDialog; it holds the one dialog that method has shown.
     */
    var firstRecommendedDialog: AlertDialog? = null

    /**
     * clickablePart is stored under "messageClickablePart" only when non-null, and
     * clickableCallback becomes onMessageClick. No button is added, and cancelability keeps its
     * default.
     */
    fun showMarketInfoDialog(title: String, message: String, clickablePart: String? = null,
                             clickableCallback: (() -> Unit)? = null
    ) {
        AlertDialogBuilder().apply {
            setMessage(message)
            clickablePart?.let { arguments.putString("messageClickablePart", it) }
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.jungle_green))
            setTitle(DialogTitle(text = title, textColorRes = R.color.jungle_green))
        }.build().also {
            it.onMessageClick = clickableCallback
        }.also { addDialog(it) }
    }

    /**
     * Message from a string resource, with an OK button that has no action; the dialog is
     * non-cancelable.
     */
    fun showTribuneCommentFeedbackSuccessDialog() {
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getString(R.string.tribune_comment_feedback_success_message))
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok))
        }.build().let { addDialog(it.apply { isCancelable = false }) }
    }

    /**
     * Same title, icon and buttons as showTribuneFeedbackInfoDialog and
     * showCouponNameFeedbackDialog; only the caller's message and callback differ. The negative
     * button has no action.
     */
    fun showCommentFeedbackDialog(message: String, positiveCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setTitle(DialogTitle(textRes = R.string.tribune_coupon_name_feedback_info_title, textColorRes = R.color.jungle_green))
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_report, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.tribune_send_feedback_comment_button_text, action = positiveCallback))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.pools_cancel_coupon_neutral_button_text))
        }.build().let { addDialog(it.apply { isCancelable = false }) }
    }

    // Asks before sending a feedback (report) on a Tribune comment, coupon or profile photo
    fun showTribuneFeedbackInfoDialog(message: String, callback: (() -> Unit)? = null) {
        // The callback runs only on the send button; the cancel-style negative button has no
        // action. The dialog is non-cancelable.
        AlertDialogBuilder().apply {
            setTitle(DialogTitle(textRes = R.string.tribune_coupon_name_feedback_info_title, textColorRes = R.color.jungle_green))
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_report, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.tribune_send_feedback_comment_button_text, action = callback))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.pools_cancel_coupon_neutral_button_text))
        }.build().let { addDialog(it.apply { isCancelable = false }) }
    }

    /**
     * Same dialog as showCommentFeedbackDialog, with identical title, icon and buttons.
     */
    fun showCouponNameFeedbackDialog(message: String, positiveCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setTitle(DialogTitle(textRes = R.string.tribune_coupon_name_feedback_info_title, textColorRes = R.color.jungle_green))
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_report, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.tribune_send_feedback_comment_button_text, action = positiveCallback))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.pools_cancel_coupon_neutral_button_text))
        }.build().let { addDialog(it.apply { isCancelable = false }) }
    }

    /**
     * The single button is marked isTribuneButton and runs positiveCallback; this dialog is
     * cancelable.
     */
    fun showTribuneLeaderboardInfoDialog(message: String, positiveCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.jungle_green))
            setTitle(DialogTitle(textRes = R.string.tribune_profile_scoreboard_general_sorting, textColorRes = R.color.jungle_green))
            setMessage(message)
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.tribune_mini_leaderboard_dialog_leader_100, action = positiveCallback).apply { isTribuneButton = true })
        }.build().let { addDialog(it.apply { isCancelable = true }) }
    }

    /**
     * Texts are fetched by key, each paired with a resource id. The button has no action, and the
     * dialog is non-cancelable.
     */
    fun showStreamRulesDialog() {
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getStringByKey("stream_rules_description"))
            setPositiveButton(DialogButton.createPositiveTextButton(
                    textRes = R.string.stream_rules_button_text,
                    buttonText = resourceRepository.getStringByKey("stream_rules_button_text")
                )
            )
            setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.theme_main_green))
            setTitle(DialogTitle(
                    text = resourceRepository.getStringByKey("stream_rules_title"),
                    textRes = R.string.stream_rules_title,
                    textColorRes = R.color.theme_main_green
                )
            )
        }.build().let { addDialog(it.apply { isCancelable = false }) }
    }

    /**
     * The parameter named title is shown as the message. Both buttons are Tribune buttons; the
     * negative one has a null action.
     */
    fun showLiveStreamRequiredDialog(title: String, positiveCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setMessage(title)
            setIcon(DialogIcon(iconRes = R.drawable.ic_iddaa, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.live_stream_required_positive_button_text, action = positiveCallback).apply { isTribuneButton = true })
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.live_stream_required_negative_button_text, action = null).apply { isTribuneButton = true })
        }.build().let { addDialog(it.apply { isCancelable = false }) }
    }

    /**
     * Like showLiveStreamRequiredDialog, but the negative button runs negativeCallback and the
     * positive one uses the login-required text.
     */
    fun showIddaaLoginRequiredDialog(title: String, positiveCallback: (() -> Unit)? = null, negativeCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setMessage(title)
            setIcon(DialogIcon(iconRes = R.drawable.ic_iddaa, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.live_stream_alert_login_required_button, action = positiveCallback).apply { isTribuneButton = true })
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.live_stream_required_negative_button_text, action = negativeCallback).apply { isTribuneButton = true })
        }.build().let { addDialog(it.apply { isCancelable = false }) }
    }

    /**
     * titleRes is used as the button's text, and message as the dialog body. The dialog is
     * non-cancelable.
     */
    fun showLiveStreamRequiredDialogByResource(@StringRes titleRes: Int, message: String, positiveCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_live_stream_required, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButton(textRes = titleRes, action = positiveCallback).apply { isTribuneButton = true })
        }.build().let { addDialog(it.apply { isCancelable = false }) }
    }


    /**
     * Any previous blocked-user dialog is dismissed first, so a repeated call replaces it instead
     * of stacking a second one.
     */
    fun showTribuneUserBlockedDialog(title: String, message: String, positiveCallback: (() -> Unit)? = null, dismissCallback: (() -> Unit)? = null) {
        if (userBlockedDialog != null) {
            userBlockedDialog?.dismiss()
        }

        AlertDialogBuilder().apply {
            // The title passes the caller's text along with a resource id; DialogTitle decides
            // which one is shown.
            setTitle(DialogTitle(textRes = R.string.tribune_coupon_name_feedback_info_title, text = title, textColorRes = R.color.theme_red))
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_big_failed, iconTintRes = R.color.theme_red))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok_uppercase, action = positiveCallback))
        }.build().also {
            // The field is updated before the dialog is added, so the next call can dismiss this
            // one.
            userBlockedDialog = it
            it.onDismissAction = dismissCallback
            it.isCancelable = false
        }.let {
            addDialogWithDefaultTag(it)
        }
    }

    /**
     * title may be null and is paired with a resource id. clickablePart is stored only when
     * non-null. Both setDismissEnable and closeButtonVisible are false, and the dialog is
     * non-cancelable.
     */
    fun showTribuneCreateUserDialog(
        title: String?,
        message: String,
        clickablePart: String? = null,
        positiveButtonText: String,
        positiveCallback: (() -> Unit)? = null,
        clickableCallback: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null
    ) {
        AlertDialogBuilder().apply {
            setTitle(DialogTitle(text = title, textRes = R.string.tribune_create_user_name_text, textColorRes = R.color.jungle_green))
            setMessage(message)
            clickablePart?.let { arguments.putString("messageClickablePart", it) }
            setIcon(DialogIcon(iconRes = R.drawable.ic_tribun_4, iconTintRes = R.color.theme_red))
            setPositiveButton(DialogButton.createPositiveTextButton(textRes = R.string.tribune_create_user_accept, action = positiveCallback, buttonText = positiveButtonText))
            setDismissEnable(false)
            arguments.putBoolean("closeButtonVisible", false)
        }.build().also {
            // dismissAction dismisses the dialog and then runs dismissCallback. onDismissAction is
            // cleared, so the callback is not also reached through that path; clickableCallback
            // handles taps on the message.
            it.dismissAction = { it.dismiss(); dismissCallback?.invoke() }
            it.onDismissAction = null
            it.onMessageClick = clickableCallback
            it.isCancelable = false
        }.let(::addDialog)
    }

    /**
     * The message is fetched by key before the builder is created. apply adds the dialog;
     * cancelability keeps its default.
     */
    fun showComplaintSuccessDialog() {
        val message = resourceRepository.getStringByKey("complaint_success")
        AlertDialogBuilder().apply {
            setMessage(message)
            setIcon(DialogIcon(iconRes = R.drawable.ic_like, iconTintRes = R.color.jungle_green))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok_uppercase))
        }.build().apply {
            addDialog(this)
        }
    }

    /**
     * OK runs okButtonClickListener and the negative button runs discardButtonClickListener. Both
     * setDismissEnable and isCancelable are true.
     */
    fun showDeprecatedAppDialog(
        okButtonClickListener: (() -> Unit)? = null,
        discardButtonClickListener: (() -> Unit)? = null
    ) {
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getStringByKey("deprecated_app_could_delete"))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok, action = okButtonClickListener))
            setNegativeButton(DialogButton.createNegativeButton(textRes = R.string.discard_old_app, action = discardButtonClickListener))
            setDismissEnable(true)
        }.build().let { addDialog(it.apply { isCancelable = true }) }
    }

    /**
     * Every "{E_POSTA}" token in the keyed text is replaced by the email. No button is added;
     * dismissCallback runs on dismissal, and the dialog is non-cancelable.
     */
    fun showEmailVerificationRequestDialog(email: String, dismissCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getStringByKey("text_sent_confirm_email").replace("{E_POSTA}", email))
            setIcon(DialogIcon(iconRes = R.drawable.ic_email_verification))
        }.build().also {
            it.onDismissAction = dismissCallback
            it.isCancelable = false
        }.let(::addDialog)
    }

    // The e-mail confirmation link has expired: the button leads to the e-mail address page
    fun showExpireEmail(positiveCallback: (() -> Unit)? = null) {
        // The text is fetched by key, and the button runs positiveCallback. Cancelability keeps
        // its default.
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getStringByKey("text_expire_confirm_email"))
            setIcon(DialogIcon(iconRes = R.drawable.ic_email_verification))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.button_expire_confirm_email, action = positiveCallback))
        }.build().let(::addDialog)
    }

    // The e-mail confirmation link was used before
    fun showUsedEmail() {
        // The OK button has no action, and cancelability keeps its default.
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getStringByKey("text_used_confirm_email"))
            setIcon(DialogIcon(iconRes = R.drawable.ic_email_verification))
            setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.ok))
        }.build().let(::addDialog)
    }

    /**
     * Message only, fetched by key; dismissCallback is the only hook back to the caller, and the
     * dialog is non-cancelable.
     */
    fun showEmailVerificationRequestSuccessDialog(dismissCallback: (() -> Unit)? = null) {
        AlertDialogBuilder().apply {
            setMessage(resourceRepository.getStringByKey("success_approval_code_message_recived"))
            setIcon(DialogIcon(iconRes = R.drawable.ic_email_verification))
        }.build().apply {
            onDismissAction = dismissCallback
            isCancelable = false
        }.let(::addDialog)
    }

    /**
     * A copy button appears only when memberNo is non-null; with null there are no buttons.
     * Cancelability keeps its default.
     */
    fun showWalletPopup(title: String, message: String, memberNo: String?) {
        AlertDialogBuilder().apply {
            setMessage(message)
            setTitle(DialogTitle(text = title))

            memberNo?.let {
                // The button copies memberNo, passed as both arguments to copyBoardManager, then
                // shows a short custom toast centered with zero offsets. The toast layout is
                // inflated from the activity context with a null parent.
                setPositiveButton(DialogButton.createPositiveButton(textRes = R.string.copy, action = {
                    copyBoardManager.copy(it, it)
                    val toastView = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null)
                    toastView.findViewById<AppCompatTextView>(R.id.textViewCopyMemberNo).text = context.getString(R.string.copied_coupon_number)
                    with(Toast(context)) {
                        view = toastView
                        duration = Toast.LENGTH_SHORT
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }))
            }
        }.build().let(::addDialog)
    }
}
