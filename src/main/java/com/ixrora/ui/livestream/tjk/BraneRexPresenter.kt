/*
 * Drives the play/stop toggle for one live stream tab: a login check, then the shared
 * LiveStreamManager state, then a view update. attachView subscribes to manager events so the view
 * also follows changes made elsewhere. toggleStream flips the manager's playing flag, emits the
 * stored state for this tab and reports the new flag to the view.
 */
package com.ixrora.ui.livestream.tjk

import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.livestream.LiveStreamManager
import com.ixrora.ui.livestream.eventlist.model.LiveStreamStateEventType
import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem
import com.ixrora.util.navigation.Navigator

import javax.inject.Inject

public class BraneRexPresenter @Inject constructor(
    val liveStreamTabItem: LiveStreamTabItem,
    val liveStreamManager: LiveStreamManager,
    val sessionManager: SessionManager,
    val navigator: Navigator
) : BaseAbstractPresenter<BraneRexContract.View>(), BraneRexContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)
        compositeDisposable.addAll(
                // Keeps the view's play/stop state in sync with the stream manager
                liveStreamManager.subscribeEvents({ this.view?.setStreamPlaying(liveStreamManager.playing) }, null),
        )
    }

    override fun toggleStream() {
        // Logged-out users are sent to login for a result with request code 110, and no playback
        // state changes in that case.
        if (!sessionManager.isLoggedIn) {
            val creator = navigator.createLoginNavigation(true)
            creator.startForResult = true
            creator.requestCode = 110
            creator.start()
            return
        }

        val states = liveStreamManager.states
        val type = liveStreamTabItem.tabId
        if (liveStreamManager.playing) {
            liveStreamManager.playing = false
            // If states has no entry for this tab id, no event is emitted, but the playing flag
            // still flips.
            val state = states[type]
            state?.let { liveStreamManager.emitStateEvent(it, LiveStreamStateEventType.TJK) }
        } else {
            liveStreamManager.playing = true
            // Starting playback clears selectedEvent before this tab's state is emitted.
            liveStreamManager.selectedEvent = null
            val state = states[type]
            state?.let { liveStreamManager.emitStateEvent(it, LiveStreamStateEventType.TJK) }
        }

        view?.setStreamPlaying(liveStreamManager.playing)
    }
}
