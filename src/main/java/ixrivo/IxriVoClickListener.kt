/*
 * Closes the dialog and then reports a positive click for code 0, or a negative click for any
 * other code, to its listener.
 */
package ixrivo

import android.view.View
import com.ixrora.ui.memberReference.ixriVo.IxriVoDialog

class IxriVoClickListener(val dialog: IxriVoDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> {
                dialog.dismiss()
                // With a null listener, the click only dismisses the dialog.
                dialog.listener?.onPositiveClick()
            }
            else -> {
                dialog.dismiss()
                dialog.listener?.onNegativeClick()
            }
        }
    }
}
