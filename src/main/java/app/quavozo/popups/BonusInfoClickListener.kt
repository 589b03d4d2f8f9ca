/*
 * Closes the bonus info popup on click; both type branches dismiss, so the type has no effect.
 */
package app.quavozo.popups

import android.view.View
import com.ixrora.ui.chanceGames.drawList.popups.BonusInfoFragment

class BonusInfoClickListener(val fragment: BonusInfoFragment, val type: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (type) {
			0 -> {
				fragment.dismiss()
			}
			else -> fragment.dismiss()
		}
	}

}
