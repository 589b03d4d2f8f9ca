/*
 * Creates one filter page fragment per available filter through FilterPageFragmentFactory and
 * tracks which pages are currently on screen. A fragment enters fragmentsSparse only when it
 * reports itself shown through the tab lifecycle listener, and leaves it when hidden, so getItem
 * reuses a fragment only while that tab is shown and otherwise builds a new one. Every access to
 * the sparse array is synchronized on the array itself. Both filter listeners are handed over at
 * creation, so they must be set before the pager builds pages.
 */
package com.ixrora.ui.bulletin.filter.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.domain.usecase.bulletin.model.response.FilterResponse
import com.ixrora.helper.interfaces.TabLifecycleListener
import com.ixrora.ui.bulletin.filter.factory.BaseFilterTabFragment
import com.ixrora.ui.bulletin.filter.factory.FilterPageFragmentFactory
import com.ixrora.ui.bulletin.filter.interfaces.DefaultFilterStateChangeListener
import com.ixrora.ui.bulletin.filter.interfaces.TimeFilterStateChangeListener

/**
 * Adapter for creating(and holding) bulletin filter pages.
 */
class BulletinFilterOptionPagerAdapter(fm: FragmentManager, private val availableFilters: ArrayList<FilterResponse>,
                                       private val liveMatch: Boolean,
                                       private val liveMatchKey: String) :
        FragmentPagerAdapter(fm) {

    val fragmentsSparse: SparseArray<BaseFilterTabFragment?> = SparseArray()

    var defaultFilterListener: DefaultFilterStateChangeListener? = null
    var timeFilterListener: TimeFilterStateChangeListener? = null

    override fun getItem(position: Int): Fragment {
        synchronized(fragmentsSparse) {
            // A shown fragment for this position is returned as is; a new one is not stored here
            // but only once it reports itself shown.
            var fragment = fragmentsSparse[position]
            if (fragment != null) {
                return fragment
            }
            fragment = FilterPageFragmentFactory.createPageFragment(position, availableFilters[position], liveMatch,
                    defaultFilterListener, timeFilterListener, liveMatchKey)
            fragment.tabLifecycleListener = lifecycleListener
            return fragment
        }
    }

    override fun getCount(): Int {
        return availableFilters.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return availableFilters[position].name
    }

    /**
     * Initialized at construction, before the pager can call getItem, even though it is declared
     * below it.
     */
    private val lifecycleListener = object : TabLifecycleListener<BaseFilterTabFragment> {
        override fun onTabShown(fragment: BaseFilterTabFragment, position: Int) {
            synchronized(fragmentsSparse) {
                fragmentsSparse.put(position, fragment)
            }
        }

        override fun onTabHidden(position: Int) {
            synchronized(fragmentsSparse) {
                fragmentsSparse.remove(position)
            }
        }
    }
}
