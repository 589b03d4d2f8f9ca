/*
 * Tab layout that restyles tab labels and, in auto mode, posts a scroll runnable. Selection
 * callbacks switch a tab's TextView between the selected and unselected text appearances read from
 * XML. Linking a ViewPager goes through s, which builds the tabs without TabLayout's own adapter
 * refresh and registers an AutoModeTabAdapterListener instead. updateAutoModeCallback, reached
 * from dataSetObserver, posts an AutoModeTabScrollRunnable only when none is pending while
 * autoMode is on, and cancels the pending one when it is off.
 */
package com.ixrora.widget.tablayout

import android.content.Context
import android.database.DataSetObserver
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.viewpager.widget.ViewPager
import com.ixrora.R
import com.google.android.material.tabs.TabLayout
import tablayout.auto.AutoModeTabAdapterListener
import tablayout.auto.AutoModeTabScrollRunnable

open class AutoModeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set by s and kept so other code in the module can reach the linked pager.
     */
    internal var viewPager: ViewPager? = null

    //auto scroll
    internal val dataSetObserver = object : DataSetObserver() {
        // Each data change re-checks whether a scroll runnable should be posted or cancelled.
        override fun onChanged() {
            updateAutoModeCallback()
        }
    }
    /**
     * Changing this neither posts nor cancels anything; it takes effect at the next
     * updateAutoModeCallback.
     */
    var autoMode = false
    @StyleRes
    var unselectedTextAppearance = 0
    @StyleRes
    var selectedTextAppearance = 0

    @Suppress("UNUSED_CHANGED_VALUE")
    private val autoModeChangeListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab) {
            val position = tab.getPosition()
            // The appearance is read when the callback fires, so changes made after construction
            // still apply.
            val selectedTextAppearance = selectedTextAppearance
            val textView: TextView? = getTabTextView(position)

            if (textView != null) {
                when {
                    // The setTextAppearance(int) overload exists only from API 23; older devices
                    // use the context-taking variant.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> textView.setTextAppearance(selectedTextAppearance)
                    else -> textView.setTextAppearance(context, selectedTextAppearance)
                }
            }
        }

        override fun onTabUnselected(tab: Tab) {
            val position = tab.getPosition()
            val unselectedTextAppearance = unselectedTextAppearance
            val textView: TextView? = getTabTextView(position)

            if (textView != null) {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> textView.setTextAppearance(unselectedTextAppearance)
                    else -> textView.setTextAppearance(context, unselectedTextAppearance)
                }
            }
        }

        override fun onTabReselected(tab: Tab) {}
    }

    /**
     * The listener is added before the attributes are read, which works because its callbacks read
     * the appearance fields only when they fire.
     */
    init {
        addOnTabSelectedListener(autoModeChangeListener)

        // The indices point into the AutoModeTabLayout styleable. The defaults are autoMode off,
        // the design tab text appearance for unselected tabs, and 0 for selected tabs.
        val attrSet = context.obtainStyledAttributes(attrs, R.styleable.AutoModeTabLayout)
        autoMode = attrSet.getBoolean(0, false)
        unselectedTextAppearance = attrSet.getResourceId(24, com.ixrora.app.R.style.TextAppearance_Design_Tab)
        selectedTextAppearance = attrSet.getResourceId(1, 0)
        attrSet.recycle()
    }

    fun s(viewPager: ViewPager?) {
        @Suppress("DEPRECATION")
        setupWithViewPager(viewPager, false)
        this.viewPager = viewPager
        viewPager?.addOnAdapterChangeListener(AutoModeTabAdapterListener(this, viewPager))
    }

    override fun setupWithViewPager(viewPager: ViewPager?) {
        // The one-argument override is routed through s, so both entry points wire the pager the
        // same way.
        s(viewPager)
    }

    /**
     * This relies on child 0 being the tab strip and on each tab view being a LinearLayout whose
     * second child is the label; the casts throw if the layout differs. The method is open so
     * subclasses can locate the label differently.
     */
    open fun getTabTextView(position: Int): TextView? {
        val tabStrip: ViewGroup = getChildAt(0) as ViewGroup
        val tabView: LinearLayout = tabStrip.getChildAt(position) as LinearLayout
        return tabView.getChildAt(1) as TextView
    }

    internal var pendingRunnable: AutoModeTabScrollRunnable? = null

    fun updateAutoModeCallback() {
        //update scroll runnable
        if (autoMode) {
            // A non-null pendingRunnable means a post is outstanding, so repeated data changes do
            // not stack runnables.
            if (pendingRunnable == null) {
                pendingRunnable =
                    AutoModeTabScrollRunnable(
                        this, 0
                    )
                post(pendingRunnable)
            }
        } else {
            // Removing the callback and clearing the field means the next call with autoMode on
            // posts a fresh runnable.
            pendingRunnable?.let {
                removeCallbacks(pendingRunnable)
                pendingRunnable = null
            }
        }
    }
}
