/*
 * Both setCurrentItem overloads force smoothScroll off, and both touch hooks decline the event, so
 * page changes come only from code such as MasterPageChangeListener.
 */
package com.ixrora.widget.masterpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

// Pager that ignores touch input and switches pages without animation
class NoSwipeViewPager
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null) : ViewPager(context, attributeSet) {

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
    override fun setCurrentItem(item: Int) {
        // Routing the one-argument form through the two-argument super call keeps animation off.
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, false)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (ex: Exception) {
            // A measurement exception is logged through Timber instead of propagating up the
            // layout pass.
            Timber.e(ex)
        }
    }
}
