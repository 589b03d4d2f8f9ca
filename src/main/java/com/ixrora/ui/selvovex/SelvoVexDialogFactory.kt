/*
 * Builds and shows the activity's bet-slip and coupon dialogs: confirmations, play results,
 * errors, login and balance prompts, and coupon lists. Each show method creates a fresh builder,
 * sets the icon, title, message and buttons, calls build(), and then configures the built dialog
 * before handing it to addDialog from BaseDialogFactory. That post-build step sets
 * setCancelable(false), onCancelAction, the list contents and the close callback, so it must come
 * after build() and before addDialog. Text comes from three sources: resourceRepository by key,
 * resourceRepository by resource id, or literal strings. No state is kept between calls apart from
 * the injected dependencies.
 */
package com.ixrora.ui.selvovex

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

import com.ixrora.app.R
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.base.BaseDialogFactory
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.injection.qualifier.ActivityContext
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.ui.selvovex.coupon.combination.CouponCombinationDialogBuilder
import com.ixrora.ui.selvovex.coupon.info.CouponInfoDialogBuilder
import com.ixrora.ui.selvovex.coupon.multiple.MultipleCouponDialogBuilder
import com.ixrora.ui.selvovex.coupon.multiple.MultipleCouponItem
import com.ixrora.util.CopyBoardManager
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility

import java.util.ArrayList

import javax.inject.Inject

@PerActivity
class SelvoVexDialogFactory @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val resourceRepository: ResourceRepository,
    copyBoardManager: CopyBoardManager,
    @ActivityContext context: Context
) : BaseDialogFactory() {
    /**
     * Supplies the injected FragmentManager to BaseDialogFactory through its overridable hook.
     */
    override fun getFragmentManager(): FragmentManager {
        return fragmentManager
    }

    /**
     * Two-button prompt shown when the bet slip already holds something. Both callbacks are
     * nullable and go to the buttons unchanged. The message is read by resource id with getString,
     * not by remote key.
     */
    fun showBetslipNotEmptyDialog(onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?) {
        val alertDialogBuilder = AlertDialogBuilder()
        alertDialogBuilder.setMessage(
            resourceRepository.getString(R.string.horse_race_betslip_is_not_empty)
        )
        alertDialogBuilder.setIcon(DialogIcon(R.drawable.ic_info, iconTintRes = R.color.theme_main_green))
        alertDialogBuilder.setPositiveButton(
            DialogButton.positive(
                R.string.horse_race_betslip_is_not_empty_postive,
                onPositiveClick
            )
        )
        alertDialogBuilder.setNegativeButton(
            DialogButton.negative(
                R.string.mini_tribune_any_events_negative_button_text,
                onNegativeClick
            )
        )

        alertDialogBuilder.setTitle(
            DialogTitle(
                textRes = R.string.horse_race_betslip_is_not_empty_title
            )
        )

        val alertDialog = alertDialogBuilder.build()
        // Not cancelable. Unlike most methods here, no onCancelAction is assigned, so nothing is
        // reported on cancel.
        alertDialog.setCancelable(false)
        addDialog(alertDialog)
    }

    /**
     * Single deposit-button dialog. onCancel defaults to null, and then the cancel action set
     * below does nothing.
     */
    fun showBetslipInsufficientBalanceDialog(
        onPositiveClick: (() -> Unit)?,
        onCancel: (() -> Unit)? = null
    ) {
        val alertDialogBuilder = AlertDialogBuilder()
        alertDialogBuilder.setMessage(
            resourceRepository.getString(R.string.pools_insufficient_balance_dialog_message)
        )

        alertDialogBuilder.setIcon(DialogIcon(R.drawable.ic_balance_wallet, iconTintRes = R.color.theme_red))

        // The red title receives both a key-based text ("title_insufficient_balance") and a local
        // resource id. Which one is shown is decided inside DialogTitle.
        alertDialogBuilder.setTitle(
            DialogTitle(
                text = resourceRepository.getStringByKey("title_insufficient_balance"),
                textRes = R.string.error_insufficient_balance,
                textColorRes = R.color.theme_red
            )
        )

        // The deposit label pairs a local resource with a remote title read by key, following the
        // same pattern as the title.
        alertDialogBuilder.setPositiveButton(
            DialogButton.positive(
                R.string.failed_coupon_balance_not_enough_deposit_button_text,
                remoteTitle = resourceRepository.getStringByKey("button_insufficient_balance_deposit"),
                onClick = onPositiveClick
            )
        )

        val alertDialog = alertDialogBuilder.build()
        alertDialog.setCancelable(false)
        // Wrapping the nullable onCancel with ?.invoke keeps onCancelAction a non-null lambda.
        // When onCancel is null, cancelling runs nothing.
        alertDialog.onCancelAction = { onCancel?.invoke() }
        addDialog(alertDialog)
    }

    /**
     * Built in one apply chain, with the message read only by key and no local fallback. The
     * single login button runs onLoginClick.
     */
    fun showLoginRequiredDialog(onLoginClick: (() -> Unit)?) {
        val dialog =
            AlertDialogBuilder().apply {
                setIcon(DialogIcon(R.drawable.ic_like, iconTintRes = R.color.jungle_green))
                setMessage(resourceRepository.getStringByKey("description_login_unauthorized"))
                setPositiveButton(
                    DialogButton.positive(
                        R.string.button_login,
                        remoteTitle = resourceRepository.getStringByKey("button_login"),
                        onClick = onLoginClick
                    )
                )
                setTitle(
                    DialogTitle(
                        text = resourceRepository.getStringByKey("title_login"),
                        textRes = R.string.title_login
                    )
                )
            }.build()
        // Explicitly empty cancel action: cancelling this dialog triggers no caller code.
        dialog.onCancelAction = { }
        dialog.setCancelable(false)
        addDialog(dialog)
    }

    /**
     * Every parameter defaults to null. A bare call shows the red error title, the info icon, a
     * null message and a single OK-resource positive button with no callback.
     */
    fun showBetPlayErrorDialog(
        message: String? = null,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        val alertDialogBuilder = AlertDialogBuilder()
        alertDialogBuilder.setIcon(DialogIcon(R.drawable.ic_info, iconTintRes = R.color.theme_red))
        // message is passed through as is, including null.
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setTitle(
            DialogTitle(
                text = resourceRepository.getStringByKey("title_betslip_play_unsuccessful_coupon"),
                textRes = R.string.error_coupon_title, textColorRes = R.color.theme_red
            )
        )
        alertDialogBuilder.setPositiveButton(
            DialogButton.positive(
                textRes = R.string.ok,
                remoteTitle = Utility.orEmpty(positiveButtonText),
                onClick = onPositiveClick
            )
        )
        // The negative button is added only when negativeButtonText has content. Null or "" gives
        // a one-button dialog, while "Back" adds a second button. textRes 0 is not a valid
        // resource id, so the label rests on remoteTitle alone.
        if (!negativeButtonText.isNullOrEmpty())
            alertDialogBuilder.setNegativeButton(
                DialogButton.negative(
                    textRes = 0,
                    remoteTitle = negativeButtonText,
                    onClick = onNegativeClick
                )
            )

        val alertDialog = alertDialogBuilder.build()
        // Set before setCancelable here, the reverse of the order used in other methods. The two
        // calls configure separate properties.
        alertDialog.onCancelAction = { onCancel?.invoke() }
        alertDialog.setCancelable(false)
        addDialog(alertDialog)
    }


    /**
     * Success result for a single played coupon, with a green icon and key-based message, button
     * and title texts. onCancel is optional and is wrapped the same way as in the error dialog.
     */
    fun showBetPlaySuccessDialog(onPositiveClick: (() -> Unit)?, onCancel: (() -> Unit)? = null) {
        val alertDialogBuilder = AlertDialogBuilder()
        alertDialogBuilder.setIcon(DialogIcon(R.drawable.ic_like, iconTintRes = R.color.jungle_green))

        alertDialogBuilder.setMessage(
            resourceRepository.getStringByKey("description_tjk_betslip_coupon_played_successful")
        )

        alertDialogBuilder.setPositiveButton(
            DialogButton.positive(
                R.string.succeed_coupon_neutral_button_text,
                remoteTitle = resourceRepository.getStringByKey("button_coupon_shared_successful"),
                onClick = onPositiveClick
            )
        )

        alertDialogBuilder.setTitle(
            DialogTitle(
                text = resourceRepository.getStringByKey("title_betslip_play_success_coupon"),
                textRes = R.string.succeed_coupon_title
            )
        )

        val alertDialog = alertDialogBuilder.build()
        alertDialog.onCancelAction = { onCancel?.invoke() }
        alertDialog.setCancelable(false)
        addDialog(alertDialog)
    }

    /**
     * Pending-result variant shown when play times out. It reuses the success dialog's positive
     * label and key. The icon and title use theme_selected_sar instead of green, and the message
     * key differs.
     */
    fun showBetPlayTimeoutDialog(
        onPositiveClick: (() -> Unit)?,
        onCancel: (() -> Unit)? = null
    ) {
        val alertDialogBuilder = AlertDialogBuilder()
        alertDialogBuilder.setIcon(DialogIcon(R.drawable.ic_like, iconTintRes = R.color.theme_selected_sar))
        alertDialogBuilder.setMessage(
            resourceRepository.getStringByKey("description_tjk_betslip_waiting_coupon_text")
        )
        alertDialogBuilder.setPositiveButton(
            DialogButton.positive(
                R.string.succeed_coupon_neutral_button_text,
                remoteTitle = resourceRepository.getStringByKey("button_coupon_shared_successful"),
                onClick = onPositiveClick
            )
        )
        alertDialogBuilder.setTitle(
            DialogTitle(
                text = resourceRepository.getStringByKey("title_betslip_play_waiting_coupon"),
                textRes = R.string.title_betslip_play_waiting_coupon,
                textColorRes = R.color.theme_selected_sar
            )
        )
        val alertDialog = alertDialogBuilder.build()
        alertDialog.onCancelAction = { onCancel?.invoke() }
        alertDialog.setCancelable(false)
        addDialog(alertDialog)
    }

    /**
     * Multi-coupon result list. No setCancelable call or onCancelAction is made here. Closing is
     * reported through the built dialog's callback field instead.
     */
    fun showMultipleCouponPlayedDialog(
        onPositiveClick: (() -> Unit)?,
        onClose: (() -> Unit)?,
        coupons: ArrayList<MultipleCouponItem>
    ) {
        val multipleCouponBuilder = MultipleCouponDialogBuilder()

        multipleCouponBuilder.setTitle(DialogTitle(
            text = resourceRepository.getStringByKey("title_betslip_play_success_coupon"),
            textRes = R.string.title_betslip_play_success_coupon,
            textColorRes = R.color.theme_main_green
        )
        )

        multipleCouponBuilder.setIcon(DialogIcon(R.drawable.ic_like, iconTintRes = R.color.theme_main_green))
        multipleCouponBuilder.setPositiveButton(
            DialogButton.positive(
                R.string.button_coupon_shared_successful,
                remoteTitle = resourceRepository.getStringByKey("button_coupon_shared_successful"),
                onClick = onPositiveClick
            )
        )

        // The items are appended to the built dialog's own coupons collection, not set through the
        // builder. An empty list leaves that collection unchanged.
        val multipleCouponDialog = multipleCouponBuilder.build()
            .also {
                it.coupons.addAll(coupons)
            }
            .also {
                // The callback wraps the nullable onClose, so passing null makes closing a no-op.
                it.callback = { onClose?.invoke() }
            }

        addDialog(multipleCouponDialog)
    }

    /**
     * Same flow as showMultipleCouponPlayedDialog. Only the title key, the info icon and the
     * theme_selected_sar colours differ.
     */
    fun showMultipleCouponTimeoutPlayedDialog(
        onPositiveClick: (() -> Unit)?,
        onClose: (() -> Unit)?,
        coupons: ArrayList<MultipleCouponItem>
    ) {

        val multipleCouponBuilder = MultipleCouponDialogBuilder()

        multipleCouponBuilder.setTitle(DialogTitle(
            text = resourceRepository.getStringByKey("title_betslip_play_waiting_coupon"),
            textRes = R.string.title_betslip_play_waiting_coupon,
            textColorRes = R.color.theme_selected_sar
        ))

        multipleCouponBuilder.setIcon(DialogIcon(R.drawable.ic_info, iconTintRes = R.color.theme_selected_sar))
        multipleCouponBuilder.setPositiveButton(
            DialogButton.positive(
                R.string.button_coupon_shared_successful,
                remoteTitle = resourceRepository.getStringByKey("button_coupon_shared_successful"),
                onClick = onPositiveClick
            )
        )

        val multipleCouponDialog = multipleCouponBuilder.build()
            .also {
                // The coupons must be added after build(), because the collection lives on the
                // dialog object.
                it.coupons.addAll(coupons)
            }
            .also {
                it.callback = { onClose?.invoke() }
            }

        addDialog(multipleCouponDialog)
    }

    /**
     * Cancellation-success dialog. Its title text, message and button remote title are literal
     * strings, not keys looked up in resourceRepository.
     */
    fun showHorseRacesCancelCouponSuccessDialog(
        onPositiveClick: (() -> Unit)?,
        onCancel: (() -> Unit)? = null
    ) {
        val alertDialog = AlertDialogBuilder().apply {
            setIcon(DialogIcon(R.drawable.ic_info, iconTintRes = R.color.theme_main_green))

            setTitle(
                DialogTitle("İptal İşlemi Gerçekleştirildi",R.string.betslip_delete_head_message , R.color.theme_main_green)
            )

            setMessage("Kuponunuz başarılı birşekilde iptal edilmiştir.")

            setPositiveButton(
                DialogButton.positive(
                    R.string.horse_race_go_program,
                    remoteTitle = "PROGRAMA GİT",
                    onClick = onPositiveClick
                )
            )
        }.build()

        alertDialog.onCancelAction = { onCancel?.invoke() }
        alertDialog.setCancelable(false)

        addDialog(alertDialog)
    }

    /**
     * Deletion-success dialog with two exits. The positive button runs onPositiveClick and the
     * negative button runs onNegativeClick. onCancel is optional and covers cancellation.
     */
    fun showHorseRacesDeleteCouponSuccessDialog(
        onPositiveClick: (() -> Unit)?,
        onNegativeClick: (() -> Unit)?,
        onCancel: (() -> Unit)? = null
    ) {
        val alertDialog = AlertDialogBuilder().apply {
            setIcon(DialogIcon(R.drawable.ic_info, iconTintRes = R.color.theme_main_green))

            setTitle(
                DialogTitle("Kupon Silindi",R.string.betslip_delete_head_message , R.color.theme_main_green)
            )

            setMessage("Kuponunuz başarılı birşekilde silinmiştir")

            setPositiveButton(
                DialogButton.positive(
                    R.string.horse_race_go_program,
                    remoteTitle = "PROGRAMA GİT",
                    onClick = onPositiveClick
                )
            )

            setNegativeButton(
                DialogButton.negative(
                    R.string.horse_race_go_coupon,
                    remoteTitle = "KUPONLARIMA GİT",
                    onClick = onNegativeClick
                )
            )
        }.build()

        alertDialog.onCancelAction = { onCancel?.invoke() }
        alertDialog.setCancelable(false)

        addDialog(alertDialog)
    }

    fun showCouponDeleteConfirmDialog(
        @StringRes titleRes: Int,
        message: String,
        @StringRes positiveButtonRes: Int,
        onPositiveClick: (() -> Unit)?
    ) {
        val alertDialogBuilder = AlertDialogBuilder()
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setIcon(DialogIcon(R.drawable.ic_trash, iconTintRes = R.color.jungle_green))
        // Only textRes is set, so no key-based title text is supplied.
        alertDialogBuilder.setTitle(DialogTitle(textRes = titleRes))
        alertDialogBuilder.setPositiveButton(
            DialogButton.positive(
                textRes = positiveButtonRes,
                onClick = onPositiveClick
            )
        )

        alertDialogBuilder.setNegativeButton(
            DialogButton.negative(textRes = R.string.coupon_list_cancel_dialog_neutral_button)
        )
        val alertDialog = alertDialogBuilder.build()
        alertDialog.setCancelable(false)
        addDialog(alertDialog)
    }

    /**
     * Red error dialog. title may be null and no textRes is given, so a null title leaves
     * DialogTitle with neither text nor resource. The OK button has no callback.
     */
    fun showErrorMessageDialog(title: String?, message: String) {
        val alertDialogBuilder = AlertDialogBuilder()
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setTitle(
            DialogTitle(
                text = title,
                textColorRes = R.color.theme_red
            )
        )
        alertDialogBuilder.setIcon(DialogIcon(R.drawable.ic_bet_play_error, iconTintRes = R.color.theme_red))
        alertDialogBuilder.setPositiveButton(DialogButton.positive(R.string.ok))
        val alertDialog = alertDialogBuilder.build()
        alertDialog.setCancelable(false)
        addDialog(alertDialog)
    }

    /**
     * Notice shown when the leader form is closed. Texts are read by key, each paired with a local
     * resource for the title and the close button. The close button runs onCloseClick.
     */
    fun showLeaderFormNotAvailableDialog(onCloseClick: (() -> Unit)?) {
        val alertDialogBuilder = AlertDialogBuilder()
        alertDialogBuilder.setMessage(resourceRepository.getStringByKey("description_tjk_leaderform_not_available"))
        alertDialogBuilder.setIcon(DialogIcon(R.drawable.ic_info, iconTintRes = R.color.theme_red))
        alertDialogBuilder.setPositiveButton(
            DialogButton.positive(
                R.string.button_close_uc,
                remoteTitle = resourceRepository.getStringByKey("button_close_uc"),
                onClick = onCloseClick
            )
        )
        alertDialogBuilder.setTitle(
            DialogTitle(
                text = resourceRepository.getStringByKey("title_tjk_leaderform_closed"),
                textRes = R.string.title_tjk_leaderform_closed,
                textColorRes = R.color.theme_red
            )
        )
        val alertDialog = alertDialogBuilder.build()
        alertDialog.setCancelable(false)
        addDialog(alertDialog)
    }

    /**
     * Clear-bet-slip confirmation with no title set. OK runs onPositiveClick, and the negative
     * button has no callback.
     */
    fun showClearBetslipDialog(onPositiveClick: (() -> Unit)?) {
        val alertDialogBuilder = AlertDialogBuilder()
        // The message reuses betslip_delete_head_message, read by resource id.
        alertDialogBuilder.setMessage(resourceRepository.getString(R.string.betslip_delete_head_message))
        alertDialogBuilder.setIcon(DialogIcon(R.drawable.ic_trash, iconTintRes = R.color.jungle_green))
        alertDialogBuilder.setPositiveButton(DialogButton.positive(R.string.ok, onClick = onPositiveClick))
        alertDialogBuilder.setNegativeButton(
            DialogButton.negative(textRes = R.string.coupon_list_cancel_dialog_neutral_button)
        )
        val alertDialog = alertDialogBuilder.build()
        alertDialog.setCancelable(false)
        addDialog(alertDialog)
    }

    /**
     * Saved-coupon notice with no message. The title comes only from its key, with no textRes. The
     * two navigation buttons run the two callbacks.
     */
    fun showCouponSavedDialog(onPositiveClick: (() -> Unit)?, onNegativeClick: (() -> Unit)?) {
        val alertDialog = AlertDialogBuilder().apply {
            setIcon(DialogIcon(R.drawable.ic_like, iconTintRes = R.color.theme_main_green))
            setTitle(DialogTitle(text = resourceRepository.getStringByKey("title_tjk_coupon_saved"), textColorRes = R.color.theme_main_green))
            setPositiveButton(
                DialogButton.positive(R.string.horse_race_go_program, onClick = onPositiveClick, remoteTitle = "PROGRAMA GİT")
            )
            setNegativeButton(
                DialogButton.negative(R.string.horse_race_go_coupon, onClick = onNegativeClick, remoteTitle = "KUPONLARIMA GİT")
            )
        }.build()
        alertDialog.setCancelable(false)
        addDialog(alertDialog)
    }

    /**
     * Failure notice with a caller-supplied message and no title. The single OK button runs
     * action.
     */
    fun showHorseRacesCancelCouponFailDialog(message: String, action: (() -> Unit)?) {
        val alertDialogBuilder = AlertDialogBuilder()
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setIcon(DialogIcon(R.drawable.ic_bet_play_error, iconTintRes = R.color.theme_red))
        alertDialogBuilder.setPositiveButton(DialogButton.positive(R.string.ok, onClick = action))
        val alertDialog = alertDialogBuilder.build()
        alertDialog.setCancelable(false)
        addDialog(alertDialog)
    }

    /**
     * Two-button notice. firstButtonAction runs on OK and secondButtonAction runs on the
     * go-to-coupons negative button.
     */
    fun showAlertMessageDialog(message: String, firstButtonAction: (() -> Unit)?, secondButtonAction: (() -> Unit)?) {
        val alertDialogBuilder = AlertDialogBuilder()
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setIcon(DialogIcon(R.drawable.ic_info, iconTintRes = R.color.theme_red))
        alertDialogBuilder.setPositiveButton(DialogButton.positive(R.string.ok, onClick = firstButtonAction))
        alertDialogBuilder.setNegativeButton(DialogButton.negative(R.string.horse_race_go_coupon, onClick = secondButtonAction, remoteTitle = "KUPONLARIMA GİT"))
        val alertDialog = alertDialogBuilder.build()
        alertDialog.setCancelable(false)
        addDialog(alertDialog)
    }

    /**
     * Uses subTitle as the title text and adds the close button with no callback. No setCancelable
     * call is made here.
     */
    fun showKciCouponDetailDialog(subTitle: String, couponIds: List<String>) {
        val builder = CouponInfoDialogBuilder()
        builder.setTitle(DialogTitle(text = subTitle))
        builder.setPositiveButton(DialogButton.positive(R.string.button_close_uc, remoteTitle = resourceRepository.getStringByKey("button_close_uc")))
        // The coupon ids are appended to the built dialog's coupons collection. An empty list adds
        // nothing.
        val dialog = builder.build().also { it.coupons.addAll(couponIds) }
        addDialog(dialog)
    }

    /**
     * Lists coupon combinations under a title read by key, with one close button that has no
     * callback.
     */
    fun showCouponCombinations(combinations: List<String>) {
        val builder = CouponCombinationDialogBuilder()
        builder.setTitle(DialogTitle(text = resourceRepository.getStringByKey("title_tjk_coupon_combinations")))
        builder.setPositiveButton(DialogButton.positive(R.string.button_close_uc, remoteTitle = resourceRepository.getStringByKey("button_close_uc")))
        // The combinations go into the built dialog's own combinations collection, appended after
        // build().
        val dialog = builder.build().also { it.combinations.addAll(combinations) }
        addDialog(dialog)
    }
}
