/*
 * Handles values emitted to presenter subscriptions and picks the handling by the integer type. It
 * casts the value to what that subscription emits: a state event, a refresh flag, a session
 * manager or a nullable error flag. A mismatched value throws ClassCastException at the cast. View
 * calls go through the nullable view, so they are skipped when no view is attached.
 */
package com.ixrora.ui.livestream

import com.ixrora.session.SessionManager
import com.ixrora.ui.livestream.eventlist.model.LiveStreamStateEvent
import com.ixrora.util.extensions.Utility
import io.reactivex.functions.Consumer

public class LiveStreamPresenterConsumer<T>(
        val presenter: LiveStreamPresenter,
        val type:Int
) :Consumer<T>{
    override fun accept(t: T) {
        // type selects which presenter subscription this consumer serves
        when (type) {
            0 -> with(presenter){
                val stateEvent = t as LiveStreamStateEvent
                // The branch depends on the change type's ordinal, so reordering that enum's
                // constants changes which branch runs. Unlisted ordinals do nothing.
                when (stateEvent.liveStreamStateChangeType.ordinal) {
                    1, 0, 3 -> {
                        val state = stateEvent.state
                        view?.showStreamState(state)
                        // A logged-out user with a filtered state gets hideRetry instead of
                        // hideLoading, while a logged-in user always gets hideLoading.
                        if (!presenter.sessionManager.isLoggedIn) {
                            if(state.isFiltered){
                                view?.hideRetry()
                            }else{
                                view?.hideLoading()
                            }

                        } else {
                            view?.hideLoading()
                        }

                        view?.showMessage(Utility.orEmpty(state.filterKey), presenter.liveStreamManager.isStateEmpty(state.id))
                    }

                    6 -> {
                        // If nothing is playing, the stream starts at once; otherwise the next
                        // step goes through isMobileDataUsage with a closure holding the event.
                        if (!presenter.liveStreamManager.playing) {
                            presenter.startStream()
                        } else {
                            presenter.isMobileDataUsage(LiveStreamPresenterConsumeStateChangeEventClosure(presenter,stateEvent))
                        }
                    }
                    4 -> {
                        presenter.isMobileDataUsage(LiveStreamPresenterConsumeStateChangeEventClosure2(presenter,stateEvent))
                    }
                    5 -> {
                        view?.showEmptyTabs()
                    }
                    else -> {

                    }
                }
            }
            1-> with(presenter){

                val isRefresh = t as Boolean
                view?.setRefreshing(isRefresh)
            }
            2-> with(presenter){

                val sessionManager = t as SessionManager
                if (sessionManager.isLoggedIn) {
                    presenter.getContactPermissions.execute(presenter.GetContactPermissionSubscriber(), null)
                }
            }
            else -> with(presenter){

                // Null counts as false, so contact permissions are fetched whenever the flag is
                // null or false and the user is logged in.
                val consumeError = t as Boolean?
                if (!Utility.booleanOrFalse(consumeError) && presenter.sessionManager.isLoggedIn) {
                    presenter.getContactPermissions.execute(presenter.GetContactPermissionSubscriber(), null)
                }
            }

        }
    }
}
