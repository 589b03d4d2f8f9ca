/*
 * Hosts the league form table. It wires a RecyclerView to the adapter and a toggle control whose
 * selected position goes to the presenter, which answers through showItems or showEmptyState. The
 * empty-state text and the list with its toggle are shown one at a time.
 */
package com.ixrora.ui.eventcard.league.card.formstatus

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.eventcard.league.card.formstatus.model.StandingsFormItem
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.togglemultibutton.ToggleMultiButton

class FormStatusFragment : BaseMvpFragment<FormStatusContract.Presenter>(), FormStatusContract.View {

    private val adapter = FormStatusAdapter()
    override fun getLayoutId(): Int = R.layout.fragment_league_form_status

    override fun setupView(rootView: View) {
        // The safe call skips list setup if this RecyclerView is absent, while the toggle lookup
        // below expects the toggle to exist.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLeagueForm)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }

        requireView().findViewById<ToggleMultiButton>(R.id.toggleMultiButton)
            .setOnSwitchListener(object : ToggleMultiButton.OnSwitchListener {
                override fun onSwitch(position: Int, toggleText: String) {
                    // Only the position reaches the presenter; the toggle label is ignored.
                    presenter.onSwitchChanged(position)
                }
            })
    }

    override fun showItems(items: ArrayList<StandingsFormItem>) {
        // The adapter's existing rows are replaced with these items.
        adapter.replaceItems(items)
    }

    override fun showEmptyState(text: String, isShow: Boolean) {
        // The text is set even when isShow is false, so it is already in place the next time the
        // empty state appears.
        requireView().findViewById<AppCompatTextView>(R.id.textViewLeagueFormEmptyState).text = text
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLeagueForm)
            .setVisibleOrGone(!isShow)
        requireView().findViewById<ToggleMultiButton>(R.id.toggleMultiButton)
            .setVisibleOrGone(!isShow)
        requireView().findViewById<AppCompatTextView>(R.id.textViewLeagueFormEmptyState)
            .setVisibleOrGone(isShow)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Resets the list to its first item once the page gets hidden
        if (view?.findViewById<RecyclerView>(R.id.recyclerViewLeagueForm) != null && !isVisibleToUser) {
            // view can be null when the hint arrives before the view exists or after it is
            // destroyed, so every lookup here is null-checked.
            view?.findViewById<RecyclerView>(R.id.recyclerViewLeagueForm)?.scrollToPosition(0)
        }
    }

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
