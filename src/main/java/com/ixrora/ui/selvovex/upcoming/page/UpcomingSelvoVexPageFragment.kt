/*
 * Shows one tab's races as a list inside a dialog fragment. newInstance stores the UpcomingRace,
 * and onViewCreated passes its details to the presenter. The presenter answers through showItems,
 * which replaces the adapter's rows. A tapped row is sent to the parent UpcomingSelvoVexFragment's
 * raceCallback, and then dismiss() is called.
 */
package com.ixrora.ui.selvovex.upcoming.page

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.UpcomingRace
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.selvovex.upcoming.UpcomingSelvoVexFragment
import com.ixrora.ui.selvovex.upcoming.page.SelvoVexUpcomingItem.Race

import kotlinx.android.synthetic.main.fragment_horse_race_page_upcoming.*

class UpcomingSelvoVexPageFragment : BaseMvpDialogFragment<UpcomingSelvoVexPageContract.Presenter>(),
    UpcomingSelvoVexPageContract.View,
    UpcomingSelvoVexAdapter.SelvoVexOncomingItemCallback {

    // Assigned by newInstance before the fragment is shown; onViewCreated checks isInitialized
    // before reading it.
    lateinit var upcomingRace: UpcomingRace
    // The adapter is created with this fragment as its click callback and attached to the
    // RecyclerView in initViews.
    private val adapter = UpcomingSelvoVexAdapter(this)

    override fun showItems(items: List<SelvoVexUpcomingItem>) {
        adapter.replaceItems(items)
    }

    override fun getLayoutResId() = R.layout.fragment_horse_race_page_upcoming

    override fun initViews(rootView: View) {
        recyclerViewOncomingRaces.apply {
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            adapter = this@UpcomingSelvoVexPageFragment.adapter
        }
    }

    // Acts only when the parent fragment is an UpcomingSelvoVexFragment; otherwise the tap does
    // nothing.
    override fun onRaceClicked(race: Race) {
        (parentFragment as? UpcomingSelvoVexFragment)?.apply {

            this.raceCallback?.onRaceSelected(race)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without a stored race no load is started, and the list stays empty.
        if (this::upcomingRace.isInitialized) presenter.loadRaces(upcomingRace.upcomingRaceDetailList)

    }

    companion object {
        fun newInstance(upcomingRace: UpcomingRace): UpcomingSelvoVexPageFragment {
            return UpcomingSelvoVexPageFragment().apply { this.upcomingRace = upcomingRace }
        }
    }
}
