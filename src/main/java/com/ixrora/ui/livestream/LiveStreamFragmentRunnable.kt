/*
 * Runs one delayed live stream action selected by the integer type, with the fragment as receiver.
 * Each branch reaches views through the nullable view, so it does nothing once that view is gone.
 * Type 1 closes the event of the selected tab, and the other types hide a highlights button.
 */
package com.ixrora.ui.livestream

import androidx.appcompat.widget.AppCompatImageButton
import com.ixrora.app.R
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.tablayout.AutoModeTabLayout
import com.google.android.material.tabs.TabLayout

class LiveStreamFragmentRunnable(
        val fragment: LiveStreamFragment,
        val type:Int
) :Runnable{
    override fun run()
    {
        // type selects which delayed fragment action this runnable performs
        when (type) {
            0 -> with(fragment){
                view?.findViewById<AppCompatImageButton>(R.id.pauseHighlights)?.let {
                    ViewUtil.setGone(
                            it
                    )
                }
            }
            1 -> with(fragment){
                val tabLayout: TabLayout? = view?.findViewById<AutoModeTabLayout>(R.id.tabLayoutLiveStream)
                tabLayout?.let {
                    // If no tab item matches the selected position, no event is closed.
                    val currentTab = getTabItem(it.selectedTabPosition)
                    currentTab?.let {
                        presenter.closeEvent(it.tabId)
                    }
                }
            }
            else -> with(fragment){
                view?.findViewById<AppCompatImageButton>(R.id.playHighlights)?.let { ViewUtil.setGone(it) }
            }

        }
    }
}
