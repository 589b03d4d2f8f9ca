/*
 * Supplies one result-detail page per leg of the response, passing each page its leg and the
 * shared title as arguments. Only the visible page is resumed. A null response yields zero pages.
 */
package com.ixrora.ui.selvovex.race.result.prizeDetail

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultDetailResponse
import com.ixrora.ui.selvovex.race.result.prizeDetail.prizeDetailPage.SelvoVexResultDetailPageFragment

class ResultDetailPagerAdapter constructor(
    val response: SelvoVexResultDetailResponse?,
    val title: String,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * Page `position` gets `legs[position]`. The pager only asks for positions below getCount,
     * which is 0 when the response is null.
     */
    override fun getItem(position: Int): Fragment {
        if (response != null) {
            return SelvoVexResultDetailPageFragment().apply {
                arguments = bundleOf(
                    "ResultDetaiLeg" to response.body.legs[position],
                    "ResultDetaiTitle" to title
                )
            }
        }
        return SelvoVexResultDetailPageFragment()
    }

    override fun getCount(): Int = response?.body?.legs?.size ?: 0

    /**
     * POSITION_NONE makes the ViewPager drop and recreate every page whenever the adapter reports
     * a data change.
     */
    override fun getItemPosition(item: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
