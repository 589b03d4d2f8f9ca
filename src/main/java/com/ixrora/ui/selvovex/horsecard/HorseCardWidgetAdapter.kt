/*
 * Feeds the horse pager one HorseWidgetFragment per widget, passing the widget and the
 * raceLocationType flag in its arguments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
 * visible page is resumed, and FragmentPagerAdapter calls getItem only when that page's fragment
 * is not already in the fragment manager.
 */
package com.ixrora.ui.selvovex.horsecard

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixrora.ui.selvovex.horsecard.widget.HorseWidgetFragment

class HorseCardWidgetAdapter(fragmentManager: FragmentManager,
                             horseWidgets: ArrayList<HorseWidget>,
                             val raceLocationType: Boolean) :
        FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val horseWidgets: List<HorseWidget> = horseWidgets

    override fun getItem(position: Int): Fragment {
        val horseWidget = horseWidgets[position]
        return HorseWidgetFragment().also {
            it.arguments = bundleOf(
                    "horseWidget" to horseWidget,
                    "raceLocationType" to raceLocationType
            )
        }
    }

    override fun getCount(): Int {
        return horseWidgets.size
    }
}
