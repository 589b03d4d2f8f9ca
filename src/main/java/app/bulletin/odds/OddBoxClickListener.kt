/*
 * Forwards an odd tap to the adapter's event listener with the adapter's own item and the tapped
 * odd box, and the action code does not change the call.
 */
package app.bulletin.odds

import android.view.View
import com.ixrora.ui.bulletin.adapter.OddPagerAdapter
import com.ixrora.ui.bulletin.model.OddBoxItem

class OddBoxClickListener(
    val adapter: OddPagerAdapter,
    val item: OddBoxItem,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> adapter.eventItemClickListener.onOddClicked(adapter.item, item)
            else -> adapter.eventItemClickListener.onOddClicked(adapter.item, item)
        }
    }
}
