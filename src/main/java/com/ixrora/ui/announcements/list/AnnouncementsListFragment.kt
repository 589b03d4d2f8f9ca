/*
 * Shows the user's announcements in a vertical list as the view half of an MVP pair, with an
 * empty-state text and a progress bar. The presenter pushes data and visibility through the View
 * methods, and a tapped row goes back to the presenter. While the fragment is resumed, a host
 * activity that implements AnnouncementsCallback shows its read-all button, and the button is
 * hidden again on pause.
 */
package com.ixrora.ui.announcements.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.model.Announcement
import com.ixrora.ui.announcements.AnnouncementsCallback
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.fragment_announcements_list.*

class AnnouncementsListFragment : BaseMvpFragment<AnnouncementsListContract.Presenter>(),
    AnnouncementsListContract.View {

    // The adapter is built when the fragment is constructed, but the lambda reads presenter only
    // when a row is tapped.
    private val adapter = AnnouncementsAdapter { presenter.onAnnouncementClicked(it) }

    override fun getLayoutId(): Int = R.layout.fragment_announcements_list

    override fun setupView(view: View) {
        recyclerViewAnnouncements.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewAnnouncements.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        (activity as? AnnouncementsCallback)?.showReadAllButton()
        // Rebinds every row on each return to the screen, so changes made to the items while
        // paused are shown.
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        (activity as? AnnouncementsCallback)?.hideReadAllButton()
        super.onPause()
    }

    override fun showAnnouncements(announcements: ArrayList<Announcement>) {
        adapter.replaceItems(announcements)
    }

    override fun showEmptyState(visible: Boolean) {
        textViewAnnouncementsEmpty.setVisibleOrGone(visible)
        // The empty text and the list take opposite visibilities.
        recyclerViewAnnouncements.setVisibleOrGone(!visible)
    }

    override fun showProgress(visible: Boolean) {
        progressBarAnnouncements.setVisibleOrGone(visible)
    }

    // Every announcement has been read (elsewhere, or with "read all")
    override fun markAllAsRead() {
        // The adapter's own items are changed in place, so no new list is handed to replaceItems.
        adapter.items.forEach { it.read = true }
        adapter.notifyDataSetChanged()
    }
}
