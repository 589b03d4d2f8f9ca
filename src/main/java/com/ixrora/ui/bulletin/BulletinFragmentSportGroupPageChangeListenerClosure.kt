/*
 * Page-change listener for a ViewPager that implements the scroll, selection and scroll-state
 * callbacks.
 */
package com.ixrora.ui.bulletin

import androidx.viewpager.widget.ViewPager

class BulletinFragmentSportGroupPageChangeListenerClosure : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(value: Int) {
    }

    override fun onPageScrollStateChanged(value: Int) {
    }

}
