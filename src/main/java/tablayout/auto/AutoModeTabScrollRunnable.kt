/*
 * Runs deferred work for AutoModeTabLayout. Action 0 measures the tabs and picks fixed or
 * scrollable mode, and any other action re-applies the selected tab's scroll position. When action
 * 0 switches into scrollable mode from another mode, it posts an action 1 instance so the position
 * is restored after the new layout.
 */
package tablayout.auto

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.ixrora.widget.tablayout.AutoModeTabLayout
import com.google.android.material.tabs.TabLayout

class AutoModeTabScrollRunnable(
    val layout: AutoModeTabLayout,
    val action: Int
) : Runnable {

    override fun run() {
        when (action) {

            0 -> {
                // Update the TabLayout mode now that we can calculate whether the tabs fit in the viewport
                layout.pendingRunnable = null
                val prevMode = layout.tabMode
                val group = layout.getChildAt(0) as LinearLayout
                var morePaddingNeeded = false
                if (group.childCount != 0) {
                    // The available width excludes horizontal padding. Tabs are measured at the
                    // exact inner height with no width limit, so each reports its natural width.
                    val viewport = layout.measuredWidth - layout.paddingLeft - layout.paddingRight
                    val totalPadding = layout.paddingTop + layout.paddingBottom
                    val height = layout.measuredHeight - totalPadding
                    val childHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    var width = 0
                    var widestTab = 0
                    for (child in group.children) {
                        child.measure(View.MeasureSpec.UNSPECIFIED, childHeight)
                        val measuredWidth = child.measuredWidth
                        width += measuredWidth
                        widestTab = maxOf(widestTab, measuredWidth)
                    }
                    // First check whether we're going to fit
                    morePaddingNeeded = width < viewport && widestTab < viewport / group.childCount
                }
                if (morePaddingNeeded) {
                    layout.setTabGravity(TabLayout.GRAVITY_FILL)
                    layout.setTabMode(TabLayout.MODE_FIXED)
                } else {
                    layout.setTabMode(TabLayout.MODE_SCROLLABLE)
                    (layout.getChildAt(0) as LinearLayout).gravity = Gravity.CENTER_HORIZONTAL
                    if (prevMode == TabLayout.MODE_SCROLLABLE) {
                        // The layout was already scrollable, so the horizontal offset is kept and
                        // only the vertical scroll is reset.
                        layout.scrollTo(layout.scrollX, 0)
                    } else {
                        // Re-apply the selected tab's scroll position once laid out
                        layout.post(AutoModeTabScrollRunnable(layout, 1))
                    }
                }
            }

            else -> {
                // Scrolls to the selected tab with zero offset.
                layout.setScrollPosition(layout.selectedTabPosition, 0f, false, true)
            }

        }
    }

}
