/*
 * Keeps an AutoModeTabLayout subscribed to whichever adapter its ViewPager holds. On each adapter
 * change, the tab layout's data set observer moves from the old adapter to the new one. A
 * non-empty new adapter also triggers updateAutoModeCallback.
 */
package tablayout.auto

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixrora.widget.tablayout.AutoModeTabLayout

class AutoModeTabAdapterListener(
    val tabLayout: AutoModeTabLayout,
    val viewPager: ViewPager
) : ViewPager.OnAdapterChangeListener {

    override fun onAdapterChanged(
        viewPager: ViewPager,
        oldAdapter: PagerAdapter?,
        newAdapter: PagerAdapter?
    ) {

        // Changes from any pager other than the one bound to the tab layout are ignored.
        if (tabLayout.viewPager === viewPager) {

            if (oldAdapter != null) {
                oldAdapter.unregisterDataSetObserver(tabLayout.dataSetObserver)
            }

            if (newAdapter != null) {
                newAdapter.registerDataSetObserver(tabLayout.dataSetObserver)
                if (newAdapter.count > 0) {
                    tabLayout.updateAutoModeCallback()
                }
            }

        }

        // The adapter is read but its value is not used
        this.viewPager.adapter

    }

}
