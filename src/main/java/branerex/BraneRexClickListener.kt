/*
 * Click handler whose every index, 0 or any other, asks the fragment's presenter to toggle the
 * stream.
 */
package branerex

import android.view.View
import com.ixrora.ui.livestream.tjk.BraneRexFragment

class BraneRexClickListener(val fragment: BraneRexFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                fragment.presenter.toggleStream()
            }
            else -> {
                fragment.presenter.toggleStream()
            }
        }
    }
}
