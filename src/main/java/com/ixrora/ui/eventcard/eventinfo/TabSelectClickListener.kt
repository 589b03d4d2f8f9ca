package com.ixrora.ui.eventcard.eventinfo

import android.view.View
import com.google.android.material.tabs.TabLayout

// Selects the given tab; every action value leads to the same selection
class TabSelectClickListener(private val tab: TabLayout.Tab, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> tab.select()
            1 -> tab.select()
            2 -> tab.select()
            3 -> tab.select()
            else -> tab.select()
        }
    }
}
