/*
 * Pages fragments as tabs. The page count follows the fragments list, which callers fill. Titles
 * come from a string array and use the same position, so the array needs at least as many entries
 * as there are fragments, or getPageTitle throws. Only the current fragment is resumed.
 */
package com.ixrora.ui.tribune.settings.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment

class TribuneSettingsPagerAdapter(context: Context, fragmentManager: FragmentManager)
    : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val tabTitles: Array<String> = context.resources
            .getStringArray(R.array.tribune_settings_tabs)

    val fragments = ArrayList<BaseMvpFragment<*>>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
