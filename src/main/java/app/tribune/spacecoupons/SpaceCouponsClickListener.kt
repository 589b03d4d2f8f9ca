/*
 * Handles clicks on the tribune space coupons screen: code 0 hides the keyboard for the clicked
 * view and then runs the fragment's back handling, while any other code opens help.
 */
package app.tribune.spacecoupons

import android.view.View
import com.ixrora.ui.tribune.spacecoupons.TribuneSpaceCouponsFragment
import com.ixrora.util.KeyboardUtil

class SpaceCouponsClickListener(
    private val fragment: TribuneSpaceCouponsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                KeyboardUtil.hideKeyboard(v)
                fragment.handleBackPress()
            }
            else -> fragment.presenter.openHelp()
        }
    }
}
