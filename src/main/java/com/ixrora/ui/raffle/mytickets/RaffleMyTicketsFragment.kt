/*
 * Shows the user's raffle tickets on two pager tabs, or a login prompt when there is no session.
 * setupView fills the texts once from localized resources. On each resume, the presenter's login
 * check decides which layout is visible. For a logged-in user, that resume also wires the tab
 * headers, the pager adapter and a page listener. Header clicks, page swipes and the resume itself
 * all end in updateTabSelection, so the highlighted header follows the current page.
 */
package com.ixrora.ui.raffle.mytickets

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyTicketsPagerAdapter
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.ViewUtil
import kotlinx.android.synthetic.main.fragment_raffle_my_tickets.*
import app.raffle.tickets.RaffleTabClickListener
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class RaffleMyTicketsFragment : BaseJaldaRixFragment<RaffleMyTicketsContract.Presenter>(), RaffleMyTicketsContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    companion object {
        internal const val INITIAL_PAGE = 0
    }

    override fun getLayoutId() = R.layout.fragment_raffle_my_tickets

    override fun setupView(rootView: View) {
        textViewPlayed.text = resourceRepository.getLocalizedText("tab_raffle_tickets_ongoing")
        textViewResult.text = resourceRepository.getLocalizedText("tab_raffle_tickets_resulted")
        appCompatTextViewLoginText.text = resourceRepository.getLocalizedText("description_raffle_login")
        appCompatTextViewLogin.text = resourceRepository.getLocalizedText("button_raffle_login")
        // The login button uses the same listener class as the tab headers, with index 2 where the
        // headers use 0 and 1.
        appCompatTextViewLogin.setOnClickListener(RaffleTabClickListener(this, 2))
    }

    override fun getBackgroundRes(): Int = R.color.black_four

    /**
     * These flags are read by the base fragment: this screen turns play off and keeps the page,
     * history and favorite options on.
     */
    override fun isPlayEnabled(): Boolean = false

    override fun isPageVisible(): Boolean = true

    override fun isHistoryEnabled(): Boolean = true

    override fun isFavoriteEnabled(): Boolean = true

    /**
     * Highlights one tab header and resets the other: index 0 selects the ongoing header, and any
     * other index selects the resulted one. For example, tabIndex 1 gives the resulted header
     * white text on the end-rounded green box, while the ongoing header gets black text on a
     * transparent background.
     */
    fun updateTabSelection(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                ViewUtil.setTextColorRes(textViewPlayed, R.color.white_four)
                ViewUtil.setBackgroundDrawableRes(textViewPlayed, R.drawable.box_jungle_green_start_radius_4dp)
                ViewUtil.setTextColorRes(textViewResult, R.color.black_four)
                ViewUtil.setBackgroundDrawableRes(textViewResult, R.drawable.transparent)
            }
            else -> {
                ViewUtil.setTextColorRes(textViewResult, R.color.white_four)
                ViewUtil.setBackgroundDrawableRes(textViewResult, R.drawable.box_jungle_green_end_radius_4dp)
                ViewUtil.setTextColorRes(textViewPlayed, R.color.black_four)
                ViewUtil.setBackgroundDrawableRes(textViewPlayed, R.drawable.transparent)
            }
        }
    }

    /**
     * The login check runs on every resume, so a user who logs in elsewhere and comes back sees
     * the tickets instead of the prompt.
     */
    override fun onResume() {
        super.onResume()
        if (presenter.isUserLoggedIn()) {
            textViewPlayed.setOnClickListener(RaffleTabClickListener(this, 0))
            textViewResult.setOnClickListener(RaffleTabClickListener(this, 1))
            // A new adapter on the child fragment manager is set each time this branch runs, so
            // the ticket pages are rebuilt on every resume.
            viewpager.adapter = RaffleMyTicketsPagerAdapter(childFragmentManager)
            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                    Unit

                override fun onPageScrollStateChanged(state: Int) = Unit

                // Keeps the header highlight in step with swipes.
                override fun onPageSelected(position: Int) {
                    updateTabSelection(position)
                }
            })
            // Syncs the headers with the page shown now, because onPageSelected fires only when
            // the page changes.
            updateTabSelection(viewpager.currentItem)
            ViewUtil.setVisibleOrGone(linearLayoutLogin, false)
            ViewUtil.setVisibleOrGone(viewpager, true)
            ViewUtil.setVisibleOrGone(linearLayoutSwitch, true)
        } else {
            // When logged out, only the login prompt is visible and the pager and tab switch are
            // gone.
            ViewUtil.setVisibleOrGone(linearLayoutLogin, true)
            ViewUtil.setVisibleOrGone(viewpager, false)
            ViewUtil.setVisibleOrGone(linearLayoutSwitch, false)
        }
        // Hides the keyboard and clears focus only when the fragment's view exists; requireView
        // returns that same view here.
        view?.let {
            KeyboardUtil.hideKeyboard(it)
            KeyboardUtil.clearFocus(requireView())
        }
    }
}
