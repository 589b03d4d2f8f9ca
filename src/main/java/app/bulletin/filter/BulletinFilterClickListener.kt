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
                fragment.filterPresenter.applyFilter()
                fragment.clearCache2()
            }
            1 -> {
                fragment.filterPresenter.resetFilter()
                fragment.filterPresenter.applyFilter()
                fragment.clearCache2()
            }
            else -> fragment.clearCache2()
        }
    }
}
