/*
 * Base class for filter tab pages: each tab supplies a swipe listener and a way to redraw itself,
 * carries optional default or time filter listeners set by its creator, and keeps a view cache
 * that is emptied whenever its view is destroyed.
 */
package com.ixrora.ui.bulletin.filter.factory

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import com.ixrora.helper.interfaces.TabLifecycleListener
import com.ixrora.ui.bulletin.filter.interfaces.DefaultFilterStateChangeListener
import com.ixrora.ui.bulletin.filter.interfaces.TimeFilterStateChangeListener
import com.ixrora.widget.viewpager.SwipeViewPager
import com.hannesdorfmann.fragmentargs.FragmentArgs

abstract class BaseFilterTabFragment : Fragment() {

    abstract val swipeListener: SwipeViewPager.SwipeListener

    var tabLifecycleListener: TabLifecycleListener<BaseFilterTabFragment>? = null

    val viewCache = mutableMapOf<Int, View?>()

    var defaultFilterListener: DefaultFilterStateChangeListener? = null
    var timeFilterListener: TimeFilterStateChangeListener? = null

    open fun clearViewCache() {
        viewCache.clear()
    }

    final override fun onAttach(context: Context) {
        // Fills the subclass's argument fields from the arguments bundle before the base attach
        // runs; the method is final so no subclass can skip this step.
        FragmentArgs.inject(this)
        super.onAttach(context)
    }

    abstract fun refreshContent()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
