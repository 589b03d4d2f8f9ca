/*
 * Handles the bulletin filter dialog's buttons, picking by action code whether to apply filters,
 * clear and then apply them, or just close.
 */
package app.bulletin.filter

import android.view.View
import com.ixrora.ui.bulletin.filter.fragment.BulletinFilterFragment

class BulletinFilterClickListener(
    val fragment: BulletinFilterFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.presenter.applyFilters()
                fragment.dismiss()
            }
            1 -> {
                // Selections are cleared before applyFilters runs, so the filter set that gets
                // applied is empty, and the dialog closes only after the presenter calls finish.
                fragment.presenter.clearAllSelections()
                fragment.presenter.applyFilters()
                fragment.dismiss()
            }
            else -> fragment.dismiss()
        }
    }
}
