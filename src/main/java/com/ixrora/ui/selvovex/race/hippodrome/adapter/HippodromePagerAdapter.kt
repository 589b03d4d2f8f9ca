/*
 * Gives one HippodromePageFragment per leg of raceDetail, passing the leg and its index as
 * fragment arguments. Only the page on screen is resumed.
 */
package com.ixrora.ui.selvovex.race.hippodrome.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.domain.usecase.selvovex.model.RaceDetailResponse
import com.ixrora.ui.selvovex.race.hippodrome.hippodromePage.HippodromePageFragment

class HippodromePagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var raceDetail: RaceDetailResponse? = null

    /**
     * The page count is the number of legs, or 0 until raceDetail is set.
     */
    override fun getCount() = if (raceDetail != null) raceDetail!!.body!!.legs.size else 0

    override fun getItemPosition(item: Any): Int {
        // Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a
        // new raceDetail replaces all fragments.
        return POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
        // The local copy lets the nullable property be smart-cast.
        val raceDetail = raceDetail
        if (raceDetail != null) {
            val leg = raceDetail.body!!.legs[position]
            val hippodromePageFragment = HippodromePageFragment()
            val bundle = Bundle().apply {
                putSerializable("LegData", leg)
                putInt("LegIndex", position)
            }
            hippodromePageFragment.arguments = bundle
            return hippodromePageFragment
        } else {
            // With no race detail, the fragment is created without arguments.
            return HippodromePageFragment()
        }
    }
}
