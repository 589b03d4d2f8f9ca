/*
 * Shows the list of digital games with live countdowns to the next regular and fast bingo rounds.
 * onViewReady asks the presenter for the games, which come back through showGames into the
 * adapter. onResume asks for both next-game times, which come back through showBingoNextGameInfo
 * and showFastBingoNextGameInfo. Each of those starts a one-second CountDownTimer that rewrites
 * the matching rows' bingoNextGameTime text. When a timer finishes it requests a fresh time, so
 * the countdowns keep looping until onPause or onDestroy cancels them. setupView must have created
 * gameAdapter before any countdown runs, because it is lateinit.
 */
package com.ixrora.ui.jaldaRix.games

import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.jaldaRix.model.BingoNextGameInfo
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixClickListener
import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixItem
import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixListAdapter
import com.ixrora.util.ResourceRepository
import kotlinx.android.synthetic.main.fragment_digital_games_list.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class JaldaRixListFragment : BaseJaldaRixFragment<JaldaRixListFragmentContract.Presenter>(),
    JaldaRixListFragmentContract.View, JaldaRixClickListener {

    /**
     * Injected. It supplies the toolbar title string and is passed on to the adapter.
     */
    @Inject
    lateinit var resourceRepository: ResourceRepository
    private lateinit var gameAdapter: JaldaRixListAdapter

    /**
     * The timers are kept in fields so the lifecycle callbacks can cancel them.
     */
    private var countDownTimer : CountDownTimer? = null
    private var fastCountDownTimer : CountDownTimer? = null

    companion object {
        /**
         * Tick interval in milliseconds, and also the one-second padding added to each timer's
         * length.
         */
        private const val SECOND = 1000L
    }

    /**
     * Replaces every adapter row, then logs the page view with only the Game entries.
     */
    override fun showGames(items: ArrayList<JaldaRixItem>) {
        gameAdapter.replaceItems(items)
        analyticsManager.trackEvent(
            AnalyticEvents.JaldaRix.ViewJaldaRixPage(
                items.filterIsInstance<JaldaRixItem.Game>()
            )
        )
    }

    override fun onGameSelected(item: DigitalGame) {
        pageCallback.onGameClicked(item)
    }

    override fun onGameRemoved(item: DigitalGame) {
        //not implemented
    }

    /**
     * Opens the how-to-play dialog for the tapped game's type.
     */
    override fun onGameInfoClick(item: DigitalGame) {
        JaldaRixHowToDialogFragment.newInstance(item.gameType)
            .show(childFragmentManager, "JaldaRixHowTo")
    }

    override fun getLayoutId(): Int = R.layout.fragment_digital_games_list

    /**
     * Creates gameAdapter, which updateCountdown needs before any timer tick can run.
     */
    override fun setupView(rootView: View) {
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        appCompatTextViewTitle.text = resourceRepository.getString("header_digital_games_listing")

        gameAdapter = JaldaRixListAdapter(resourceRepository, this, analyticsManager)
        recyclerViewGamesList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = gameAdapter
        }
    }

    override fun isHistoryEnabled(): Boolean = false

    override fun isFavoriteEnabled(): Boolean = false

    override fun isPageVisible(): Boolean = false

    override fun isPlayEnabled(): Boolean = true

    override fun getBackgroundRes(): Int = R.color.black_four

    override fun onHowToPlayClick() {
        presenter.loadAgreement()
    }

    /**
     * Triggers the first load of the list; the result comes back through showGames.
     */
    override fun onViewReady() {
        presenter.loadGames()
    }

    override fun showBingoNextGameInfo(info: BingoNextGameInfo) {
        // A null nextGameTime starts no countdown. Otherwise the row is drawn at once, before the
        // first tick.
        info.nextGameTime?.toLong()?.let { timeLeft ->
            updateCountdown(timeLeft, DigitalGameType.TOMBALA)
                // The timer runs one second longer than timeLeft, and onTick takes that second off
                // again. For example, timeLeft 5000 gives a 6000 ms timer, and a tick with 6000
                // remaining shows 5000, that is 00:05.
                countDownTimer = object: CountDownTimer(timeLeft + SECOND, SECOND) {

                    // Finishing asks for a new next-game time, and the answer starts the next
                    // countdown.
                    override fun onFinish() { presenter.loadBingoNextGameInfo() }

                    override fun onTick(remainingTime: Long) {
                        val updatedTime = remainingTime - SECOND
                        // Values at or below zero are not drawn, so the row keeps its last
                        // positive time until onFinish reloads.
                        if (updatedTime > 0) {
                            updateCountdown(updatedTime, DigitalGameType.TOMBALA)
                        }
                    }
                }
                countDownTimer?.start()
        }
    }

    override fun showFastBingoNextGameInfo(info: BingoNextGameInfo) {
        info.nextGameTime?.toLong()?.let { timeLeft ->
            updateCountdown(timeLeft, DigitalGameType.FAST_TOMBALA)
            // Same scheme as the regular bingo timer, but for FAST_TOMBALA rows, with the timer
            // started in the same expression.
            fastCountDownTimer = object: CountDownTimer(timeLeft + SECOND, SECOND) {

                override fun onFinish() { presenter.loadFastBingoNextGameInfo() }

                override fun onTick(remainingTime: Long) {
                    val updatedTime = remainingTime - SECOND
                    if (updatedTime > 0) {
                        updateCountdown(updatedTime, DigitalGameType.FAST_TOMBALA)
                    }
                }
            }.start()
        }
    }

    /**
     * Splits the milliseconds into hours, minutes left over after whole hours, and seconds left
     * over after whole minutes. The hours part is left out when it is zero. For example, 90500
     * gives 01:30, and 3725000 gives 01:02:05.
     */
    private fun updateCountdown(timeLeft: Long, gameType: DigitalGameType) {
        val hours = TimeUnit.MILLISECONDS.toHours(timeLeft)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeft) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(timeLeft)
        )
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(timeLeft) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(timeLeft)
            )
        val hoursText = if (hours != 0L) "${String.format("%02d", hours)}:" else ""
        val minutesText = "${String.format("%02d", minutes)}:"
        val secondsText = String.format("%02d", seconds)
        // A row matches when its gameType equals the enum's gameType or its gameClass equals the
        // enum's deeplink. Only the block for the given type can fire for a row.
        gameAdapter.items.filterIsInstance<JaldaRixItem.Game>().forEach {
            if (gameType.gameType == DigitalGameType.TOMBALA.gameType &&
                (it.game.gameType == DigitalGameType.TOMBALA.gameType ||
                        it.game.gameClass == DigitalGameType.TOMBALA.deeplink)) {
                it.game.bingoNextGameTime = hoursText + minutesText + secondsText
            }
            if (gameType.gameType == DigitalGameType.FAST_TOMBALA.gameType &&
                (it.game.gameType == DigitalGameType.FAST_TOMBALA.gameType ||
                        it.game.gameClass == DigitalGameType.FAST_TOMBALA.deeplink)) {
                it.game.bingoNextGameTime = hoursText + minutesText + secondsText
            }
        }
        // Redraws the whole list on every tick, not only the changed rows.
        gameAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Each resume fetches fresh times for both bingo types, restarting the countdowns that
        // onPause cancelled.
        presenter.loadBingoNextGameInfo()
        presenter.loadFastBingoNextGameInfo()
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticks while the screen is paused, so the adapter is not updated in the
        // background.
        countDownTimer?.cancel()
        fastCountDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels again on destroy, in case a timer was started after the last pause.
        countDownTimer?.cancel()
        fastCountDownTimer?.cancel()
    }
}
