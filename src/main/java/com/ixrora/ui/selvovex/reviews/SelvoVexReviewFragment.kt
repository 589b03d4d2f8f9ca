/*
 * Shows the reviewers tab as a view driven by its presenter. onViewReady asks the presenter to
 * load the reviews, and the presenter answers through showLoading, showEmptyState and showTabs.
 * Each tab becomes a page fragment in a view pager that is linked to the tab layout. Each page
 * title carries the author count that the presenter returns for that tab's key. openAuthor is the
 * entry point the reviewers sheet uses to push an author's profile.
 */
package com.ixrora.ui.selvovex.reviews

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.app.R
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.ui.selvovex.BaseSelvoVexFragment
import com.ixrora.ui.selvovex.SelvoVexNavigationController
import com.ixrora.ui.selvovex.reviews.page.SelvoVexPageReviewFragment
import com.ixrora.ui.selvovex.reviews.profile.SelvoVexReviewProfileFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.fragment_horse_race_review.*
import javax.inject.Inject

/** The reviewers tab of the horse racing screen: one page of reviews per hippodrome. */
class SelvoVexReviewFragment : BaseSelvoVexFragment<SelvoVexReviewContract.Presenter>(), SelvoVexReviewContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var tabNavigationController: TabNavigationController

    @Inject
    lateinit var navigationController: SelvoVexNavigationController

    override fun getLayoutId(): Int = R.layout.fragment_horse_race_review

    override fun getBackgroundRes(): Int = R.color.black_four

    override fun shouldShowTabs(): Boolean = true

    override fun setupView(view: View) {
        toolbarTitle.text = resourceRepository.getString("title_tjk_editors")
        // Both buttons share one listener class and differ only by the action code: 1 for the
        // reviewers button, 0 for the programme button.
        buttonReviewers.setOnClickListener(SelvoVexReviewClickListener(this, 1))
        buttonGoProgram.text = resourceRepository.getString("button_tjk_go_programme")
        buttonGoProgram.setOnClickListener(SelvoVexReviewClickListener(this, 0))
    }

    override fun onViewReady() {
        // Loading starts only here, once the view is set up, so the presenter's callbacks always
        // find the views in place.
        presenter.loadReviews()
    }

    override fun showLoading(show: Boolean) {
        progressView.setVisibleOrGone(show)
    }

    /**
     * The empty layout and the tab/pager pair are toggled opposite each other, so only one of them
     * is ever visible.
     */
    override fun showEmptyState(empty: Boolean) {
        reviewsEmptyLayout.setVisibleOrGone(empty)
        tabLayoutReviews.setVisibleOrGone(!empty)
        viewPagerReviews.setVisibleOrGone(!empty)
    }

    override fun showTabs(tabs: List<ReviewTabItem>) {
        // A new adapter on the child fragment manager is built on every call, and the tab layout
        // is then re-linked to the pager so the tabs match the new page list.
        viewPagerReviews.adapter = ReviewPagerAdapter(childFragmentManager, tabs)
        tabLayoutReviews.setupWithViewPager(viewPagerReviews)
    }

    fun openAuthor(slug: String) {
        // The profile fragment gets the slug in its arguments under the key "slug".
        navigationController.navigateTo(SelvoVexReviewProfileFragment().apply { arguments = bundleOf("slug" to slug) }, true)
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page and keeps the other
     * pages at the started state.
     */
    private inner class ReviewPagerAdapter(fragmentManager: FragmentManager, private val tabs: List<ReviewTabItem>) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = tabs.size

        /**
         * Each page receives its tab through a property, not through arguments.
         */
        override fun getItem(position: Int): Fragment = SelvoVexPageReviewFragment().apply { reviewTabItem = tabs[position] }

        /**
         * The presenter is asked again each time a title is requested; for example, a tab titled
         * "Ankara" with 3 authors reads "Ankara (3)".
         */
        override fun getPageTitle(position: Int): CharSequence = "${tabs[position].title} (${presenter.countAuthors(tabs[position].key)})"
    }

    companion object
}
