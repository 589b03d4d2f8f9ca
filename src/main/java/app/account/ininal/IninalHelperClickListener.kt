/*
 * Dismisses the helper dialog on click, and every action code, known or not, leads to the same
 * dismiss call.
 */
package app.account.ininal

import android.view.View
import com.ixrora.ui.user.account.addaccount.ininalhelperdialog.IninalHelperDialogFragment

class IninalHelperClickListener(
    val fragment: IninalHelperDialogFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.dismiss()
            else -> fragment.dismiss()
        }
    }
}
