/*
 * Lets a listener veto paging: both touch hooks first ask swipeListener.canSwipe(), and
 * ViewPager's own handling runs only when the answer isn't false, so with no listener the pager
 * swipes as usual.
 */
package com.ixrora.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A pager whose swiping the current page can turn off through its [swipeListener]. */
class SwipeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    interface SwipeListener {
        fun canSwipe(): Boolean
    }

    var swipeListener: SwipeListener? = null

    /**
     * A false answer returns false from both hooks, so the pager neither takes the gesture from
     * its children nor consumes it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        swipeListener?.canSwipe() != false && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        swipeListener?.canSwipe() != false && super.onTouchEvent(ev)
}
