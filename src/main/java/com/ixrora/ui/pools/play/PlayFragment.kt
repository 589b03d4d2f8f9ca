/*
 * Hosts the play screen, which shows either paged odds columns with a switcher or an empty-state
 * message, depending on its arguments, and runs a bulletin countdown. setupView links the pager
 * and the toggle to each other and to the presenter, and onViewReady asks the presenter to load
 * data. onResume starts the countdown from a cached end time or asks the presenter to fetch one,
 * and onPause cancels the running timer.
 */
package com.ixrora.ui.pools.play

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.pools.PoolsManager
import com.ixrora.util.CountDownTimer
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.isPositive
import com.ixrora.util.extensions.longOrZero
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.togglemultibutton.ToggleMultiButton
import kotlinx.android.synthetic.main.fragment_pools_play.*
import javax.inject.Inject

class PlayFragment : BaseMvpFragment<PlayContract.Presenter>(), PlayContract.View {

    @Inject
    lateinit var cmsConfigDataRepository: CmsConfigDataRepository
    @Inject
    lateinit var resourceRepository: ResourceRepository
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var poolsManager: PoolsManager

    /**
     * Holds the running timer so onPause can cancel it; each call to startCountdown that passes
     * the threshold replaces it with a new one.
     */
    var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.fragment_pools_play

    override fun setupView(rootView: android.view.View) {
        // The play layout needs both a title and a date argument; if either is missing the empty
        // state is shown instead, and its message must then be present because !! throws on null.
        if(arguments?.getString(EXTRA_DATE) != null && arguments?.getString(EXTRA_TITLE) != null) {
            analyticsManager.track(AnalyticEvents.ViewSportotoPlayPage(true))
            appCompatTextViewCopyToNext.setVisible()
            constraintLayoutEmptyState.setGone()
            toggleMultiButton.setVisible()
            viewPagerPlay.setVisible()
        } else {
            val emptyStateMsg = arguments?.getString(EXTRA_EMPTY_STATE_MESSAGE)!!
            analyticsManager.track(AnalyticEvents.ViewSportotoPlayPage(false))
            appCompatTextViewCopyToNext.setGone()
            textViewEmptyState.setText(emptyStateMsg)
            toggleMultiButton.setGone()
            viewPagerPlay.setGone()
            constraintLayoutEmptyState.setVisible()
        }

        val pagerTitles = resources.getStringArray(R.array.switch_spor_toto_toggle_buttons)
        oddPagerAdapter = OddPagerAdapter(childFragmentManager, pagerTitles)
        with(viewPagerPlay) {
            adapter = oddPagerAdapter
            // Allowing as many offscreen pages as there are titles keeps every column's fragment
            // alive while the user swipes.
            offscreenPageLimit = pagerTitles.size
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Swipes and toggle taps both end here: a toggle switch moves the pager, and the
                // pager then informs the presenter and re-selects the matching toggle button.
                override fun onPageSelected(position: Int) {
                    presenter.selectColumn(position)
                    toggleMultiButton.selectButton(position)
                }
            })
        }

        toggleMultiButton.onSwitchListener = object : ToggleMultiButton.OnSwitchListener {
            override fun onSwitch(position: Int, toggleText: String) {
                viewPagerPlay.setCurrentItem(position, true)
            }
        }

        buttonBackHome.setOnClickListener { activity?.finish() }

        textViewTitle.text = arguments?.getString(EXTRA_TITLE)

        appCompatTextViewCopyToNext.text = resourceRepo.getStringByKey("button_spor_toto_copy_to_next_column")
        appCompatTextViewCopyToNext.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        appCompatTextViewCopyToNext.setOnClickListener(PlayFragmentClickListener(this, 1))

        textViewSportotoCountdown?.text = resourceRepository.getStringByKey("description_sportoto_countdown_bullettin")
    }

    override fun onViewReady() {
        presenter.loadPools()
        presenter.init()
    }

    override fun startCountdown(endTimeMillis: Long) {
        // The remaining time is cut to whole seconds, so an end 90,500 ms away gives 90, and this
        // is compared with the threshold from the cached config.
        val distance = endTimeMillis - System.currentTimeMillis()
        val time = distance / 1000
        val countdownTime = cmsConfigDataRepository.cachedConfig?.sportotoCountdownTimeBulletin.longOrZero()
        val countdownActive = cmsConfigDataRepository.cachedConfig?.sportotoCountdownBulletinEnable.booleanOrFalse()
        // A timer starts only when less time remains than the threshold, for example 1800 seconds
        // left against 3600; the layout is shown only if the config flag is on, but the timer runs
        // either way.
        if (time < countdownTime) {
            layoutSportotoCountdown.setVisibleOrGone(countdownActive)
            countDownTimer = CountDownTimer(time, object : CountDownTimer.CountDownListener {
                override fun onFinish() {
                    layoutSportotoCountdown.setVisibleOrGone(false)
                }

                // Splits the remaining seconds into units and picks a format by size: 125 gives
                // 02:05, 5000 gives 01:23:20 with minutes taken mod 60, and 100000 gives 1 day and
                // 3 hours with hours taken mod 24.
                override fun onTick(milliSecondsUntilFinished: Int, secondsUntilFinished: Long) {
                    val time = secondsUntilFinished
                    val minutes = time / 60
                    val hours = minutes / 60
                    val days = hours / 24
                    val seconds = time % 60
                    val textToShow = textViewSportotoCountdownDate
                    if (textToShow != null) {
                        textToShow.text = if (time < 3600) {
                            String.format("%02d:%02d", minutes, seconds)
                        } else if (time < 86400) {
                            String.format("%02d:%02d:%02d", hours, minutes % 60, seconds)
                        } else {
                            String.format(
                                    "%d %s %d %s",
                                    days,
                                    resourceRepo.getString(R.string.campaign_days_text),
                                    hours % 24,
                                    resourceRepo.getString(R.string.campaign_hours_text)
                            )
                        }
                    }
                }
            }).apply { start() }
        } else {
            layoutSportotoCountdown.setVisibleOrGone(false)
        }
    }

    override fun selectPage(position: Int) {
        // The page switch runs on the main looper 300 ms after this call, whatever thread made it,
        // and then reaches the presenter through onPageSelected.
        Handler(Looper.getMainLooper()).postDelayed({
            viewPagerPlay.setCurrentItem(position, true)
        }, 300)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticks while paused; onResume works out the remaining time again and starts a
        // fresh timer.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // A positive cached end time is used directly, and otherwise the presenter is asked to
        // fetch the countdown.
        val endTimeMillis = sessionManager.cachedLong.longOrZero()
        if (endTimeMillis.isPositive()) {
            startCountdown(endTimeMillis)
        } else {
            presenter.fetchCountdown()
        }
    }

    override fun setCopyButtonEnabled(enabled: Boolean) {
        appCompatTextViewCopyToNext.isEnabled = enabled
    }

    /**
     * Created in setupView over the child fragment manager, so the column fragments belong to this
     * fragment.
     */
    var oddPagerAdapter: OddPagerAdapter? = null

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_DATE = "date"
        private const val EXTRA_EMPTY_STATE_MESSAGE = "empty_state_message"

        /**
         * All arguments default to null; passing both title and date selects the play layout in
         * setupView, and otherwise emptyStateMessage must be given.
         */
        fun newInstance(title: String? = null, date: String? = null, emptyStateMessage: String? = null) = PlayFragment().apply {
            arguments = bundleOf(
                    EXTRA_TITLE to title,
                    EXTRA_EMPTY_STATE_MESSAGE to emptyStateMessage,
                    EXTRA_DATE to date
            )
        }
    }

}
