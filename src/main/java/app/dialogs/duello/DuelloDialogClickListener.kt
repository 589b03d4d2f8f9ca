/*
 * Handles clicks on the real-matches dialog: action 0 just dismisses it, and any other action runs
 * its dismiss callback first and then dismisses it.
 */
package app.dialogs.duello

import android.view.View
import com.ixrora.dialogs.bottomsheet.duello.DuelloRealMatchesDialog

class DuelloDialogClickListener(
    private val dialog: DuelloRealMatchesDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> dialog.dismiss()
            else -> {
                dialog.onDismissCallback.invoke()
                dialog.dismiss()
            }
        }
    }
}
