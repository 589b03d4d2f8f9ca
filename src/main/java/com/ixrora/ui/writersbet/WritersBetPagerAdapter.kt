/*
 * Gives ViewPager2 one WritersListFragment per tab item and tracks which page fragments are
 * currently shown, keyed by position. Each new fragment gets a lifecycle listener that adds it to
 * tabFragmentsSparse when shown and removes it when hidden. The host fragment reads this map to
 * reach the visible page's presenter.
 */
package com.ixrora.ui.writersbet

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixrora.helper.interfaces.TabLifecycleListener
import com.ixrora.ui.writersbet.model.WriterTabItem
import com.ixrora.ui.writersbet.writerslist.WritersListFragment

class WritersBetPagerAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {

    /**
     * Replaced as a whole by the host; notifyDataSetChanged must follow, because getItemCount
     * reads this list directly.
     */
    var tabItems: List<WriterTabItem> = emptyList()
    val tabFragmentsSparse = SparseArray<WritersListFragment>()

    private val lifecycleListener = object : TabLifecycleListener<WritersListFragment> {
        override fun onTabShown(tab: WritersListFragment, position: Int) {
            // Every access to the array locks on the array itself, the same lock createFragment
            // takes.
            synchronized(tabFragmentsSparse) {
                tabFragmentsSparse.put(position, tab)
            }
        }

        override fun onTabHidden(position: Int) {
            synchronized(tabFragmentsSparse) {
                tabFragmentsSparse.remove(position)
            }
        }
    }

    override fun getItemCount(): Int = tabItems.size

    override fun createFragment(position: Int): Fragment {
        return synchronized(tabFragmentsSparse) {
            // A fragment already registered at this position is returned again; otherwise a new
            // one is built from tabItems[position], which throws if the position is past the end
            // of the list.
            val targetFragment = tabFragmentsSparse[position] ?: run {
                val targetTab = tabItems[position]
                WritersListFragment.newInstance(position, targetTab)
                    .apply {
                        tabLifecycleListener = lifecycleListener
                    }
            }
            targetFragment
        }
    }
}
