package swipe

import com.ixrora.widget.viewpager.SwipeViewPager

/**
 * Swipe rule of a bulletin filter page whose content doesn't take horizontal drags: the pager may always swipe
 */
class FilterTabSwipeListener : SwipeViewPager.SwipeListener {
    override fun canSwipe(): Boolean = true
}
