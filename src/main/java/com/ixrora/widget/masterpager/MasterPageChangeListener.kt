/*
 * Keeps registered NoSwipeViewPagers in step with the master ViewPager this listener is attached
 * to. During a drag or settle, each pager scrolls by the same page fraction of its own width. On
 * selection, every pager jumps to masterPage, which subclasses supply.
 */
package com.ixrora.widget.masterpager

import androidx.annotation.CallSuper
import androidx.viewpager.widget.ViewPager

abstract class MasterPageChangeListener : ViewPager.OnPageChangeListener {

    var scrollState: Int = 0

    val pagers = LinkedHashMap<Int, NoSwipeViewPager>()

    @CallSuper
    override fun onPageSelected(position: Int) {
        for((_, viewPager) in pagers) {
            viewPager.setCurrentItem(masterPage, false)
        }
    }

    // Mirrors the master pager's scroll position onto every registered pager
    @CallSuper
    final override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) return

        // Example: position 2, offset 0.5 and width 400 give scrollX 1000.
        pagers.forEach { (_, v) ->
            v.scrollTo(
                ((position * v.width) + (v.width * positionOffset)).toInt(),
                v.scrollY
            )
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        this.scrollState = state
    }

    fun addPager(position: Int, pager: NoSwipeViewPager) {
        pagers[position] = pager
    }

    abstract val masterPage : Int
}
