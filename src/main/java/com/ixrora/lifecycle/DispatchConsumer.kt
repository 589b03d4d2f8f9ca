/*
 * Routes values from RxJava streams to screens and presenters across the app through a single
 * Consumer class. Each instance holds a target object and a case index; when a value arrives, the
 * index picks the branch that casts both to the expected types and acts on them. Lifecycle changes
 * start refresh timing and forced refreshes, session changes update announcement, campaign,
 * chance-game and coupon screens, and keyboard changes adjust bet slips, bulletin and live-score
 * toolbars. Socket events are wrapped in Message objects and handed to each presenter's Handler.
 */
package com.ixrora.lifecycle

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import com.ixrora.app.R
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.domain.interactor.selvoVex.model.AgfSocketEvent
import com.ixrora.domain.usecase.eventcard.team.model.Team
import com.ixrora.session.SessionManager
import com.ixrora.ui.announcements.AnnouncementsContract
import com.ixrora.ui.announcements.AnnouncementsPresenter
import com.ixrora.ui.announcements.list.AnnouncementsListContract
import com.ixrora.ui.announcements.list.AnnouncementsListPresenter
import com.ixrora.ui.base.refresh.BaseRefreshContract
import com.ixrora.ui.base.refresh.BaseRefreshPresenter
import com.ixrora.ui.betslip.BetSlipDialogFragment
import com.ixrora.ui.bulletin.BulletinFragment
import com.ixrora.ui.bulletin.BulletinToolbar
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.ui.campaigns.TimerItem
import com.ixrora.ui.campaigns.detail.CampaignDetailContract
import com.ixrora.ui.campaigns.detail.CampaignDetailPresenter
import com.ixrora.ui.campaigns.list.CampaignListContract
import com.ixrora.ui.campaigns.list.CampaignListPresenter
import com.ixrora.ui.chanceGames.cards.QuavoZoCardsPresenter
import com.ixrora.ui.chanceGames.detail.QuavoZoDetailContract
import com.ixrora.ui.chanceGames.detail.QuavoZoDetailPresenter
import com.ixrora.ui.chanceGames.results.QuavoZoResultsContract
import com.ixrora.ui.chanceGames.results.QuavoZoResultsPresenter
import com.ixrora.ui.chanceGames.scratch.QuavoZoScratchContract
import com.ixrora.ui.chanceGames.scratch.QuavoZoScratchPresenter
import com.ixrora.ui.eventcard.EventCardContract
import com.ixrora.ui.eventcard.EventCardPresenter
import com.ixrora.ui.eventcard.header.matchinfo.MatchInfoPresenter
import com.ixrora.ui.eventcard.league.card.fixture.LeagueFixturePresenter
import com.ixrora.ui.eventcard.league.card.formstatus.FormStatusPresenter
import com.ixrora.ui.eventcard.league.card.table.LeagueTablePresenter
import com.ixrora.ui.eventcard.odds.EventOddsContract
import com.ixrora.ui.eventcard.odds.EventOddsPresenter
import com.ixrora.ui.eventcard.team.card.fixture.FixturePresenter
import com.ixrora.ui.eventcard.team.card.player.PlayerPresenter
import com.ixrora.ui.selvovex.SelvoVexBetCouponItem
import com.ixrora.ui.selvovex.SelvoVexContract
import com.ixrora.ui.selvovex.SelvoVexPresenter
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager
import com.ixrora.ui.selvovex.betslip.BetslipSelvoVexFragment
import com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListContract
import com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListPresenter
import com.ixrora.ui.selvovex.predictionsagf.agf.agfpages.AgfInfoPagePresenter
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoPagePresenter
import com.ixrora.ui.selvovex.race.hippodrome.hippodromePage.HippodromePagePresenter
import com.ixrora.ui.livescore.LiveScoreFragment
import com.ixrora.ui.livescore.LiveScoreToolbar
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.keyboard.SoftKeyboardState
import io.reactivex.functions.Consumer

/**
 * Pairs a target with a case index fixed at construction; the index must match the target's real
 * class, because every branch casts target and item without a check and a mismatch throws
 * ClassCastException.
 */
class DispatchConsumer<T>(@JvmField val target: Any, @JvmField val caseIndex: Int) : Consumer<T> {
    /**
     * Handles one emitted value by branching on caseIndex; any index not matched from 0 to 28,
     * including negatives, falls into the final LiveScoreFragment branch.
     */
    override fun accept(item: T) {
        when (caseIndex) {
            // Records the app's lifecycle state and measures how long it stayed stopped; states
            // other than Started and Stopped are ignored.
            0 -> {
                val appLifecycle = target as AppLifecycle
                val lifecycleState = item as LifecycleState?
                if (lifecycleState is LifecycleState.Started) {
                    appLifecycle.state = lifecycleState
                    // A zero lastChangeTime means no Stopped was seen since the last Started, so
                    // changeCount keeps its old value; e.g. stopped at 1,000,000 ms and started at
                    // 1,045,900 ms gives 45,900 / 1000 = 45 seconds, the fraction dropped by
                    // integer division.
                    if (appLifecycle.lastChangeTime > 0L) {
                        appLifecycle.changeCount =
                            ((System.currentTimeMillis() - appLifecycle.lastChangeTime) / 1000)
                                .toInt()
                        // Resetting to zero keeps a repeated Started from measuring the same gap
                        // again.
                        appLifecycle.lastChangeTime = 0L
                    }
                } else if (lifecycleState is LifecycleState.Stopped) {
                    appLifecycle.state = lifecycleState
                    // Stores the stop moment in milliseconds for the next Started to subtract.
                    appLifecycle.lastChangeTime = System.currentTimeMillis()
                }
            }
            // Turns the read-all control on only when the read count is known and not zero; a null
            // count counts as zero, and the view is skipped if none is attached.
            1 -> {
                (target as AnnouncementsPresenter).let { presenter ->
                    val sessionManager = item as SessionManager
                    val view: AnnouncementsContract.View? = presenter.getView()
                    if (view != null) {
                        view.setReadAllState(
                                (sessionManager.readAnnouncementCount ?: 0) != 0,
                                sessionManager.isLoggedIn)
                    }
                }
            }
            // Marks every announcement as read when the session's read count is zero or null.
            2 -> {
                (target as AnnouncementsListPresenter).let { presenter ->
                    val sessionManager = item as SessionManager
                    if ((sessionManager.readAnnouncementCount ?: 0) == 0) {
                        val view: AnnouncementsListContract.View? = presenter.getView()
                        if (view != null) {
                            view.markAllAsRead()
                        }
                    }
                }
            }
            // On each return to Started, forces a refresh if the app stayed stopped longer than
            // the configured page refresh timeout.
            3 -> {
                (target as BaseRefreshPresenter<*>).let { presenter ->
                    val appLifecycleState = item as LifecycleState?
                    if (appLifecycleState is LifecycleState.Started) {
                        // The elvis binds tighter than the comparison, so the timeout falls back
                        // to 10 when config or pageRefreshTimeout is null; with changeCount 45 and
                        // no config, 45 > 10 triggers a refresh, while exactly 10 does not.
                        val mobileAppConfig =
                            presenter.appLifecycle.changeCount > presenter.resourceRepository
                                .config?.pageRefreshTimeout ?: 10
                        if (mobileAppConfig) {
                            try {
                                // The flag is set before the dialog and the view refresh run, so
                                // if show() throws, refreshing stays true and onRefresh is not
                                // called.
                                presenter.refreshing = true
                                presenter.refreshDialog.show()
                                val view2: BaseRefreshContract.View? = presenter.getView()
                                if (view2 != null) {
                                    view2.onRefresh()
                                }
                            } catch (e: Exception) {
                                // Any exception from these steps is logged with the presenter's
                                // tag and then swallowed.
                                Log.e("BaseRefreshPresenter", "Force refresh dialog show $e")
                            }
                        }
                    }
                }
            }
            // Adjusts the bet slip dialog as the soft keyboard opens or closes; null or other
            // states do nothing.
            4 -> {
                (target as BetSlipDialogFragment).let { dialogFragment ->
                    when (item as SoftKeyboardState?) {
                        // While typing, the winning views are hidden.
                        SoftKeyboardState.SHOW -> {
                            dialogFragment.setWinningViewsVisible(false)
                            // Only the field that has focus is cleared, so the user starts typing
                            // into an empty field and the other field keeps its value.
                            if (dialogFragment.requireView().findViewById<AppCompatEditText>(R.id.editTextMultiplier).hasFocus()) {
                                dialogFragment.requireView().findViewById<AppCompatEditText>(R.id.editTextMultiplier).setText(String.emptyString())
                            }
                            if (dialogFragment.requireView().findViewById<AppCompatEditText>(R.id.editTextMultipleCoupon).hasFocus()) {
                                dialogFragment.requireView().findViewById<AppCompatEditText>(R.id.editTextMultipleCoupon).setText(String.emptyString())
                            }
                        }
                        // On keyboard close, commits both inputs to the presenter, then rebuilds
                        // the slip and shows the winning views again.
                        SoftKeyboardState.HIDE -> {
                            dialogFragment.requireView().findViewById<AppCompatEditText>(R.id.editTextMultiplier).clearFocus()
                            val multiplier = dialogFragment.requireView().findViewById<AppCompatEditText>(R.id.editTextMultiplier).text
                            dialogFragment.presenter.onMultiplierChanged(multiplier.toString())
                            // Empty or non-numeric text makes parseInt throw, and the count
                            // becomes null.
                            var multipleCouponCount: Int? = try {
                                Integer.parseInt(
                                    dialogFragment.requireView()
                                        .findViewById<AppCompatEditText>(R.id.editTextMultipleCoupon)
                                        .text.toString()
                                )
                            } catch (e: Exception) {
                                null
                            }
                            dialogFragment.requireView()
                                .findViewById<AppCompatEditText>(R.id.editTextMultipleCoupon)
                                .clearFocus()
                            // The selection count is the upper bound for the number of multiple
                            // coupons.
                            val maxMonteCouponCount: Int =
                                dialogFragment.presenter.getSelectionCount()
                            // A null count is treated as zero and never clamped; e.g. typing 7
                            // with a selection count of 5 rewrites the field to "5" and sends 5.
                            if ((multipleCouponCount ?: 0) > maxMonteCouponCount) {
                                val maxCount =
                                    maxMonteCouponCount
                                dialogFragment.requireView()
                                    .findViewById<AppCompatEditText>(R.id.editTextMultipleCoupon)
                                    .setText(maxCount.toString())
                                multipleCouponCount = maxCount
                            }
                            // A null count reaches the presenter as an empty string.
                            dialogFragment.presenter.onMultipleCouponChanged(multipleCouponCount?.toString().orEmpty())
                            dialogFragment.presenter.refreshSlip()
                            // The slip is refreshed before the winning views come back, so they
                            // show the new values.
                            dialogFragment.setWinningViewsVisible(true)
                        }
                        else -> {
                        }
                    }
                }
            }
            // Disables the bulletin's main callback while the keyboard is shown; any other value,
            // null included, turns it back on 50 ms later via the main looper.
            5 -> {
                (target as BulletinFragment).let { bulletinFragment ->
                    val shouldMinimize =
                        (item as SoftKeyboardState?) === SoftKeyboardState.SHOW
                    if (shouldMinimize) {
                        bulletinFragment.updateMainCallbackState(false)
                    } else {
                        // The enable call is posted rather than made directly, so it runs on the
                        // main thread after the delay and a later SHOW can still disable it.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { bulletinFragment.updateMainCallbackState(true) },
                            50
                        )
                    }
                }
            }
            // Forwards the emitted text as a search query only when the toolbar is out of DEFAULT
            // mode and a listener is set.
            6 -> {
                (target as BulletinToolbar).let { toolbar ->
                    if (toolbar.mode !== BulletinToolbar.Mode.DEFAULT) {
                        val listener = toolbar.toolbarActionListener
                        if (listener != null) {
                            listener.onSearchSubmitted(item as String)
                        }
                    }
                }
            }
            // Passes the emitted flag, which may be null, straight to the manager's subscription
            // request.
            7 -> {
                (target as GameListManager).let { manager ->
                    val ready = item as Boolean?
                    manager.requestSubscribedEvents(ready)
                }
            }
            // Reloads the campaign detail only for a logged-in session with an attached view.
            8 -> {
                (target as CampaignDetailPresenter).let { presenter ->
                    val sessionManager = item as SessionManager
                    if (sessionManager.isLoggedIn) {
                        val view: CampaignDetailContract.View? = presenter.getView()
                        if (view != null) {
                            view.loadCampaignDetail()
                        }
                    }
                }
            }
            // Pushes each timer tick to the campaign list view when one is attached.
            9 -> {
                (target as CampaignListPresenter).let { presenter ->
                    val timerItem =
                        item as TimerItem
                    val view: CampaignListContract.View? = presenter.getView() // not always set
                    if (view != null) {
                        view.updateTimer(timerItem)
                    }
                }
            }
            // Reloads the cards on every emission; the emitted value is not used.
            10 -> {
                (target as QuavoZoCardsPresenter).let { presenter ->
                    val loginState = item as Boolean?
                    presenter.loadCards()
                }
            }
            // Any session emission refreshes the shown amount when a view is attached.
            11 -> {
                (target as QuavoZoDetailPresenter).let { presenter ->
                    val sessionManager = item as SessionManager
                    val view: QuavoZoDetailContract.View? = presenter.getView() // not always set
                    if (view != null) {
                        view.refreshAmount()
                    }
                }
            }
            // Any session emission updates the home amount when a view is attached.
            12 -> {
                (target as QuavoZoResultsPresenter).let { presenter ->
                    val sessionManager = item as SessionManager
                    val view: QuavoZoResultsContract.View? = presenter.getView() // not always set
                    if (view != null) {
                        view.updateHomeAmount()
                    }
                }
            }
            // Any session emission enables the scratch buttons when a view is attached.
            13 -> {
                (target as QuavoZoScratchPresenter).let { presenter ->
                    val sessionManager = item as SessionManager
                    val view: QuavoZoScratchContract.View? = presenter.getView() // not always set
                    if (view != null) {
                        view.enableScratchButtons()
                    }
                }
            }
            // Forwards bulletin diffs only for the event the card is showing.
            14 -> {
                target as EventCardPresenter
                item as BulletinDiffEvent
                val eventId = item.eventId
                val view: EventCardContract.View? = target.getView()
                // With no view attached, view?.eventId is null, so the check matches only if the
                // diff's eventId is also null.
                if (eventId == view?.eventId) {
                    val msgSocket = Message()
                    msgSocket.obj = item
                    // Hands the diff to the presenter's Handler, which processes it when its
                    // Looper delivers the message.
                    target.socketHandler.sendMessage(msgSocket)
                }
            }
            // Forwards every emitted item to the match-info handler with no filter.
            15 -> {
                target as MatchInfoPresenter
                val msgSocket = Message()
                msgSocket.obj = item
                target.socketHandler.sendMessage(msgSocket)
            }
            // The emitted value is ignored; each emission simply re-runs this call, as in the next
            // two branches.
            16 -> (target as LeagueFixturePresenter).showLeagueFixtures()
            17 -> (target as FormStatusPresenter).renderStandings()
            18 -> (target as LeagueTablePresenter).updateStandings()
            // Forwards a diff only when it carries an eventId that equals the view's event id.
            19 -> {
                target as EventOddsPresenter
                item as BulletinDiffEvent
                val eventId = item.eventId
                if (eventId != null) {
                    val view: EventOddsContract.View? = target.getView()
                    // Without a view the id falls back to 0L, so only a diff with eventId 0 would
                    // match.
                    if (eventId == (view?.getEventId() ?: 0L)) {
                        val msgSocket = Message()
                        msgSocket.obj = item
                        target.eventOddHandler.sendMessage(msgSocket)
                    }
                }
            }
            // Passes the emitted team to the fixture presenter, and the next branch passes it to
            // the player presenter.
            20 -> (target as FixturePresenter).populateFixtures(item as Team)
            21 -> (target as PlayerPresenter).renderTeam(item as Team)
            // Shows a race message built from the coupon item, if a view is attached.
            22 -> {
                target as SelvoVexPresenter
                item as SelvoVexBetCouponItem
                val view: SelvoVexContract.View? = target.getView()
                // Either name that fails isNotEmpty is replaced by a fixed default label, while
                // the playable flag is passed as is.
                view?.showRaceMessage(
                    item.betTypeShortName.takeIf { it.isNotEmpty() } ?: "Bahis",
                    item.hippodromeName.takeIf { it.isNotEmpty() } ?: "Hipodrom",
                    item.playable
                )
            }
            // Wraps each socket event in a Message for the manager's Handler.
            23 -> {
                target as BetSelvoVexManager
                item as AgfSocketEvent
                val msgSocket =
                    Message()
                msgSocket.obj = item
                target.handler.sendMessage(msgSocket)
            }

            // Mirrors the bet slip keyboard handling for this betslip, using stake and
            // coupon-count fields.
            24 -> {
                target as BetslipSelvoVexFragment
                when (item as SoftKeyboardState?) {
                    SoftKeyboardState.SHOW -> {
                        target.updateKeyboardVisibility(false)
                        if (target.requireView().findViewById<AppCompatEditText>(R.id.editTextBetStake).hasFocus()) {
                            target.requireView().findViewById<AppCompatEditText>(R.id.editTextBetStake)
                                .setText(String.emptyString())
                        }
                        if (target.requireView().findViewById<AppCompatEditText>(R.id.editTextBetCouponCount).hasFocus()) {
                            target.requireView().findViewById<AppCompatEditText>(R.id.editTextBetCouponCount)
                                .setText(String.emptyString())
                        }
                    }

                    SoftKeyboardState.HIDE -> {
                        target.requireView().findViewById<AppCompatEditText>(R.id.editTextBetStake).clearFocus()
                        val stake = target.requireView().findViewById<AppCompatEditText>(R.id.editTextBetStake).text
                        target.requireView().findViewById<AppCompatEditText>(R.id.editTextBetCouponCount).clearFocus()
                        // Empty or non-numeric text becomes null instead of throwing.
                        val multipleCouponCount = try { Integer.parseInt(target.requireView().findViewById<AppCompatEditText>(R.id.editTextBetCouponCount).text.toString()) } catch (e: Exception) { null }
                        val maxColumnRange = target.presenter.getMaxHorseCount()

                        // A null count compares as zero; e.g. a typed count of 12 with a max horse
                        // count of 8 rewrites the field to "8" and sends 8.
                        if (multipleCouponCount ?: 0 > maxColumnRange) {
                            val maxCount = maxColumnRange
                            target.requireView()
                                .findViewById<AppCompatEditText>(R.id.editTextBetCouponCount)
                                .setText(maxCount.toString())
                            // The stake is sent as null when its text is not a valid integer.
                            target.presenter.setColumnRange(stake?.toString()?.toIntOrNull(), maxCount)
                        } else {
                            target.presenter.setColumnRange(stake?.toString()?.toIntOrNull(), multipleCouponCount)
                        }

                        // The coupon is played after the column range is set, so it uses the
                        // committed stake and count.
                        target.presenter.playCoupon()
                        target.updateKeyboardVisibility(true)
                    }

                    else -> {
                    }
                }
            }
            // Shows the error state exactly when the session is logged out.
            25 -> {
                (target as SelvoVexCouponListPresenter).let { presenter ->
                    val sessionManager = item as SessionManager
                    val view: SelvoVexCouponListContract.View? = presenter.getView()
                    if (view != null) {
                        view.setErrorVisible(!sessionManager.isLoggedIn)
                    }
                }
            }
            // Hands the event, which may be null, to the info page's Handler as the message obj.
            26 -> {
                target as AgfInfoPagePresenter
                item as AgfSocketEvent?
                val msgSocket =
                    Message()
                msgSocket.obj = item
                target.handler.sendMessage(msgSocket)
            }
            // Hands each socket event to the prediction page's agfHandler.
            27 -> {
                target as PredictionInfoPagePresenter
                item as AgfSocketEvent
                val msgSocket =
                    Message()
                msgSocket.obj = item
                target.agfHandler.sendMessage(msgSocket)
            }
            // Hands the event, which may be null, to the hippodrome page's agfHandler.
            28 -> {
                target as HippodromePagePresenter
                item as AgfSocketEvent?
                val msgSocket =
                    Message()
                msgSocket.obj = item
                target.agfHandler.sendMessage(msgSocket)
            }
            else -> {
                // The default branch for every unmatched caseIndex, switching the live-score
                // toolbar mode with the keyboard.
                target as LiveScoreFragment
                when (item as SoftKeyboardState?) {
                    // SHOW puts the toolbar in search mode, and any other value, null included,
                    // restores DEFAULT mode and requests focus on the toolbar.
                    SoftKeyboardState.SHOW -> target.requireView().findViewById<LiveScoreToolbar>(R.id.toolbar).setMode(LiveScoreToolbar.Mode.SEARCH)
                    else -> {
                        target.requireView().findViewById<LiveScoreToolbar>(R.id.toolbar).setMode(LiveScoreToolbar.Mode.DEFAULT)
                        target.requireView().findViewById<LiveScoreToolbar>(R.id.toolbar).requestFocus()
                    }
                }
            }
        }
    }
}
