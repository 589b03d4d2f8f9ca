/*
 * Handles events from the streams MainPresenter subscribes to, choosing a branch by the integer
 * given at construction rather than by the event's class, then casting the event to what that
 * branch expects. Bet slip branches update the balance, retry or show alerts and dialogs; session
 * branches show the occupation alert or hide loading; the remaining branch handles app lifecycle
 * states. Lifecycle handling may refresh the coupon and clear the bulletin cache, restart from the
 * splash screen, start the web socket, or schedule a delayed socket stop in
 * presenter.socketStopTimer.
 */
package com.ixrora.ui.main

import android.content.Intent
import android.util.Log
import com.ixrora.app.R
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.ixrora.lifecycle.LifecycleState
import com.ixrora.ui.betslip.model.BetFabItem
import com.ixrora.ui.betslip.model.BetSlipError
import com.ixrora.ui.betslip.model.PopupType
import io.reactivex.functions.Consumer
import java.util.Timer

class MainPresenterEventConsumer(
    private val presenter: MainPresenter,
    private val eventType: Int
) : Consumer<Any> {
    override fun accept(event: Any) {
        // The cast in each branch throws ClassCastException if the event class does not match the
        // eventType chosen in MainPresenter.attachView.
        when (eventType) {
            0 -> {
                val fabItem = event as BetFabItem
                presenter.view?.updateBalance(
                    playable = fabItem.playable,
                    matchCount = fabItem.matchCount,
                    totalOdds = fabItem.totalOdds
                )
            }
            1 -> {
                val error = event as BetSlipError
                // Only ALERT and DIALOG produce any UI; other popup types are ignored.
                when (error.popupType) {
                    PopupType.ALERT -> {
                        val message = presenter.resourceRepository.getStringByKey(error.messageKey)
                        presenter.alerterHelper.showWarning(message)
                    }
                    PopupType.DIALOG -> {
                        val dialogFactory = presenter.alertDialogFactory
                        val builder = AlertDialogBuilder()
                        builder.setIcon(DialogIcon(R.drawable.ic_info, iconTintRes = R.color.theme_red))
                        builder.setTitle(DialogTitle(null, R.string.error_betslip_betCombinationBlocked_title,
                            R.color.theme_red))
                        builder.setMessage(presenter.resourceRepository.getString(
                            R.string.error_betslip_betCombinationBlocked_description))
                        builder.setTitle(DialogTitle(null, R.string.error_coupon_title, R.color.theme_red))
                        builder.setPositiveButton(DialogButton.createPositiveButton(
                            R.string.error_betslip_betCombinationBlocked_button_text))
                        val dialog = builder.build()
                        // Not cancelable, so it closes only through its positive button; it is
                        // handed to the factory's addDialog rather than shown here.
                        dialog.setCancelable(false)
                        dialogFactory.addDialog(dialog)
                    }
                    else -> {
                    }
                }
            }
            2 -> {
                presenter.view?.onRetry()
            }
            3 -> {
                val reserved = event as Boolean
                // Only true triggers the alert and empty state; false leaves the screen unchanged.
                if (reserved) {
                    val message = presenter.resourceRepository.getStringByKey("occupation_popup_toast_message")
                    val buttonLabel = presenter.resourceRepository.getString(R.string.tribune_dialog_close)
                    presenter.alerterHelper.showTribuneWatchAlertInfo(message, buttonLabel)
                    presenter.view?.showEmptyState()
                }
            }
            4 -> {
                val flagged = event as Boolean
                if (flagged) {
                    presenter.view?.hideLoading()
                }
            }
            else -> {
                val state = event as LifecycleState
                when {
                    state is LifecycleState.Started ||
                    state is LifecycleState.Connected -> {
                        // Set when this Started event launches the splash restart, which then
                        // skips starting the web socket below.
                        var splashStarted = false

                        if (state is LifecycleState.Started) {
                            // changeCount is compared with pageRefreshTimeout (default 10) as is,
                            // but divided by 60 before comparing with fullRefreshTimeout (default
                            // 45). For example changeCount 700 passes the page check (700 > 10),
                            // yet 700 / 60 is under 45 so no full restart; changeCount 3000 gives
                            // 50 and triggers both.
                            val isPageRefreshExpired = presenter.appLifecycle.changeCount >
                                (presenter.resourceRepository.config?.pageRefreshTimeout ?: 10)

                            val isFullRefreshExpired = presenter.appLifecycle.changeCount / 60 >
                                (presenter.resourceRepository.config?.fullRefreshTimeout ?: 45)

                            if (isPageRefreshExpired) {
                                val betManager = presenter.betManager
                                // Refreshes only with refresh enabled and a non-empty coupon; each
                                // coupon event contributes the event id, market id and outcome
                                // number of its first odd.
                                if (betManager.isCouponRefreshEnabled && betManager.betCouponItem.events.isNotEmpty()) {
                                    val odds = betManager.betCouponItem.events.values.map { item ->
                                        val oddItem = item.odds.first()
                                        Odd(item.event.eventId, oddItem.odd.marketId, oddItem.odd.outcomeNo)
                                    }
                                    val callback = betManager.RefreshCouponSelectionsApiCallback()
                                    betManager.getSelectionEvents.execute(callback, GetSelectionEvents.Params(odds))
                                }
                                // The bulletin cache is cleared whenever the page check passes,
                                // even when no coupon refresh was sent.
                                presenter.sportGroupDataStore.bulletinRepository.clearCache()
                            }

                            if (isFullRefreshExpired) {
                                splashStarted = true

                                // Resets isLaunched, then starts the splash with NEW_TASK and
                                // CLEAR_TASK flags and finishAfterStart set.
                                presenter.applicationLauncher.isLaunched = false
                                val creator = presenter.navigator.createSplashNavigation()
                                creator.intent?.setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                creator.finishAfterStart = true
                                creator.start()
                            }
                        }

                        if (!splashStarted) {
                            // Connected can arrive while the app is still Stopped; the socket is
                            // started only when the current state is not Stopped.
                            if (presenter.appLifecycle.state is LifecycleState.Stopped) {
                                Log.d("WebSocketClient", "Start ignored for background")
                            } else {
                                // Cancelling first keeps a stop scheduled while backgrounded or
                                // offline from firing after the socket is started again.
                                presenter.socketStopTimer?.run {
                                    Log.d("WebSocketClient", "Stop timer canceled")
                                    cancel()
                                }
                                presenter.socketStopTimer = null
                                presenter.webSocketLifeCycleListener.start()
                            }
                        }
                    }
                    // Stopped and Disconnected both replace any pending timer with one that stops
                    // the socket after 5000 ms, so a Started or Connected inside that window
                    // cancels the stop. Stopped passes the state's shutdownReason, Disconnected a
                    // fixed reason.
                    state is LifecycleState.Stopped -> {
                        val reason = state.shutdownReason
                        presenter.socketStopTimer?.run {
                            Log.d("WebSocketClient", "Stop timer canceled")
                            cancel()
                        }
                        presenter.socketStopTimer = null
                        Log.d("WebSocketClient", "Stop timer started")
                        // A new Timer is made each time because a cancelled java.util.Timer cannot
                        // schedule further tasks.
                        Timer().also { presenter.socketStopTimer = it }
                            .schedule(StopSocketTimerTask(presenter, reason), 5000L)
                    }
                    state is LifecycleState.Disconnected -> {
                        presenter.socketStopTimer?.run {
                            Log.d("WebSocketClient", "Stop timer canceled")
                            cancel()
                        }
                        presenter.socketStopTimer = null
                        Log.d("WebSocketClient", "Stop timer started")
                        Timer().also { presenter.socketStopTimer = it }
                            .schedule(StopSocketTimerTask(presenter, "Network disconnected"), 5000L)
                    }
                }
            }
        }
    }
}
