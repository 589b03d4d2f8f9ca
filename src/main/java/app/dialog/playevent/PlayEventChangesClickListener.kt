/*
 * Handles the three buttons of the play-event-changes dialog. Each one invokes its own optional
 * callback and then closes the dialog through dismissDialog.
 */
package app.dialog.playevent

import android.view.View
import com.ixrora.app.R
import com.ixrora.dialogs.playeventchanges.PlayEventChangesDialog
import com.ixrora.widget.floatinghint.IxroraInputEditText

class PlayEventChangesClickListener(
    val dialog: PlayEventChangesDialog, val action: Int)
    : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.onPositiveClick?.invoke()
                dialog.dismissDialog()
            }
            1 -> {
                // The prompt text is reported before the negative callback runs. If the view is
                // not found, toString on the null text gives the string "null".
                dialog.returnListener?.onResult(
                    (dialog.findCachedViewById(R.id.editTextPrompt) as IxroraInputEditText?)?.text.toString())
                dialog.onNegativeClick?.invoke()
                dialog.dismissDialog()
            }
            else -> {
                // Any code other than 0 or 1 counts as a dismissal.
                dialog.onDismissListener?.invoke()
                dialog.dismissDialog()
            }
        }
    }

}
