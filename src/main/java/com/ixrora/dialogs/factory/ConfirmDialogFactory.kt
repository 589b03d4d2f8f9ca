/*
 * Builds two-button confirmation dialogs from string resources and hands each to the base factory,
 * which adds it under its default tag through the injected fragment manager. Both buttons are
 * marked primary in each dialog. The general confirm dialog runs the caller's action only on the
 * approve button, while the withdraw variant sends each button and the cancel path to separate
 * callbacks.
 */
package com.ixrora.dialogs.factory

import androidx.fragment.app.FragmentManager
import com.ixrora.app.R
import com.ixrora.dialogs.ConfirmDialog
import com.ixrora.dialogs.ConfirmDialogBuilder
import com.ixrora.dialogs.base.BaseDialogFactory
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

@PerActivity
class ConfirmDialogFactory @Inject constructor(
    private val supportFragmentManager: FragmentManager,
    private val resourceRepository: ResourceRepository
) : BaseDialogFactory() {

    override fun getFragmentManager() = supportFragmentManager

    fun showConfirmDialog(message: String, onAccept: (() -> Unit)?) {
        val dialog = ConfirmDialogBuilder(
            DialogButton.cancelButton(R.string.cancel).apply { isPrimary = true },
            DialogButton.positiveButton(R.string.approve, onClick = onAccept).apply {
                isPrimary = true
            }
        )
            .setDialogTitle(DialogTitle(textRes = R.string.confirm))
            .setMessage(message)
            .build()

        addDialogWithDefaultTag(dialog)
    }

    fun showCancelWithdrawDialog(
        message: String,
        onCancel: (() -> Unit)?,
        onContinue: (() -> Unit)?,
        onClose: (() -> Unit)?
    ) {
        val dialog = ConfirmDialogBuilder(
            DialogButton.cancelButton(R.string.cancel, onContinue).apply { isPrimary = true },
            DialogButton.positiveButton(R.string.withdraw_alert_button_positive, onCancel)
                .apply {
                    isPrimary = true
                }
        )
            .setDialogTitle(DialogTitle(textRes = R.string.withdraw_alert_title_text))
            .setMessage(message)
            .build()
        // Set after build() on the finished dialog; the wrapping lambda turns a null onClose into
        // a no-op.
        dialog.cancelCallback = { onClose?.invoke() }

        addDialogWithDefaultTag(dialog)
    }
}
