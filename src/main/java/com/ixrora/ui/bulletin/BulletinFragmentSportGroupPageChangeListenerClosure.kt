package com.ixrora.ui.bulletin

import androidx.viewpager.widget.ViewPager

class BulletinFragmentSportGroupPageChangeListenerClosure : ViewPager.OnPageChangeListener {

    override fun Hb(position: Int, positionOffsetPixels: Int, positionOffset: Float) {

    }

    override fun Id(value: Int) {
    }

    override fun Zd(value: Int) {
    }

}
