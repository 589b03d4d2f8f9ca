/*
 * Builds and shows the save-coupon naming dialog, then lets callers dismiss it or turn it into an
 * error state. showSaveCouponDialog fills a SaveCouponNameDialogBuilder with a title, message,
 * error hint, hint and two buttons, mostly from keyed strings in resourceRepository. It hands the
 * built dialog to BaseDialogFactory through addDialogWithDefaultTag. dismissDialog and
 * showErrorMessage act only on the public inputDialog field, which nothing in this class assigns,
 * so they do nothing until a caller sets it.
 */
package com.ixrora.dialogs.factory

import android.text.Editable
import androidx.fragment.app.FragmentManager
import com.ixrora.app.R
import com.ixrora.dialogs.InputDialog
import com.ixrora.dialogs.base.BaseDialogFactory
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.dialogs.savecouponname.SaveCouponNameDialogBuilder
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

@PerActivity
class InputDialogFactory @Inject constructor(
    private val supportFragmentManager: FragmentManager,
    private val resourceRepository: ResourceRepository
) : BaseDialogFactory() {

    /**
     * Shared by dismissDialog and showErrorMessage; while it is null, both calls are no-ops.
     */
    var inputDialog: InputDialog? = null

    /**
     * Supplies the activity-scoped FragmentManager that BaseDialogFactory uses to add dialogs.
     */
    override fun getFragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    fun dismissDialog() {
        inputDialog?.dismiss()
    }

    fun showSaveCouponDialog(onFocusedChanged: ((editable: Editable) -> Unit)?) {
        val builder = SaveCouponNameDialogBuilder()
        builder.dialogTitle(
            DialogTitle(
                text = resourceRepository.getStringByKey("title_coupon_saved_naming")
            )
        )

        // The message and the error hint are set only when their keys resolve to a non-null
        // string; otherwise the builder keeps its own defaults.
        resourceRepository.getStringByKey("coupon_saved_naming_desc")?.also {
            builder.dialogMessage(it)
        }

        resourceRepository.getStringByKey("error_coupon_saved_naming_desc")?.also {
            builder.dialogErrorHint(it)
        }

        // The hint comes from a compiled string resource, not a remote key like the other texts.
        builder.hint(resourceRepository.getString(R.string.coupon_save_hint))

        // Each button receives both a local string resource and a keyed remote title.
        builder.positiveButton(
            DialogButton.positive(
                R.string.save_coupon_hint,
                remoteTitle = resourceRepository.getStringByKey("coupon_saved_naming_button_saved")
            )
        )
        builder.negativeButton(
            DialogButton.negative(
                R.string.cancel,
                remoteTitle = resourceRepository.getStringByKey("button_cancel")
            )
        )

        val dialog = builder.build()
        // Runs on each text change; null values are dropped, and non-null text goes to the
        // caller's callback despite its focus-related name.
        dialog.textChangedListener = {
            it?.let { editable -> onFocusedChanged?.invoke(editable) }
        }
        addDialogWithDefaultTag(dialog)
    }

    /**
     * Replaces the dialog title with the given message, using the blocked-word error resource and
     * the watermelon color.
     */
    fun showErrorMessage(message: String) {
        inputDialog?.showTitle(
            DialogTitle(
                message,
                R.string.tribune_coupon_share_blocked_word_error,
                R.color.watermelon
            )
        )

        // Also swaps in the fail Lottie animation with the same tint, so the title and icon match.
        inputDialog?.showIcon(
            DialogIcon(
                iconResLottie = R.raw.fail,
                iconTintRes = R.color.watermelon
            )
        )
    }
}
