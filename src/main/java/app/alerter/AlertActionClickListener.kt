/*
 * Forwards a click on an alert action to the tribune's action listener, then dismisses its dialog.
 */
package app.alerter

import android.view.View
import com.ixrora.widget.alerter.AlertTribune

internal class AlertActionClickListener(
    val tribune: AlertTribune, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both branches make the same two calls, and each call is skipped when its target is null.
        when (action) {
            0 -> {
                tribune.actionListener?.onActionClick()
                tribune.dialog?.dismiss()
            }
            else -> {
                tribune.actionListener?.onActionClick()
                tribune.dialog?.dismiss()
            }
        }
    }

}
