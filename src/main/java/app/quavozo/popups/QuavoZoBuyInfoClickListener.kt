/*
 * Closes the buy info popup on click, with action 0 also running the fragment's dismiss callback.
 */
package app.quavozo.popups

import android.view.View
import com.ixrora.ui.chanceGames.drawList.popups.QuavoZoBuyInfoFragment

class QuavoZoBuyInfoClickListener(
    val fragment: QuavoZoBuyInfoFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The callback runs before dismissal and is skipped when unset.
                fragment.dismissCallback?.invoke()
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }

}
