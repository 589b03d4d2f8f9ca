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
                when (stateEvent.type.ordinal) {
                    1, 0, 3 -> {
                        val state = stateEvent.state
                        liveStreamView?.showStreamState(state)
                        if (!presenter.sessionManager.isLoggedIn()) {
                            if(state.filtered){
                                liveStreamView?.hideRetry()
                            }else{
                                liveStreamView?.hideLoading()
                            }

                        } else {
                            liveStreamView?.hideLoading()
                        }

                        liveStreamView?.showMessage(Utility.orEmpty(state.filterKey), presenter.liveStreamManager.isStateEmpty(state.id))
                    }

                    6 -> {
                        if (!presenter.liveStreamManager.playing) {
                            presenter.startStream()
                        } else {
                            presenter.checkMobileDataUsage(LiveStreamPresenterConsumeStateChangeEventClosure(presenter,stateEvent))
                        }
                    }
                    4 -> {
                        presenter.checkMobileDataUsage(LiveStreamPresenterConsumeStateChangeEventClosure2(presenter,stateEvent))
                    }
                    5 -> {
                        liveStreamView?.showEmptyTabs()
                    }
                    else -> {

                    }
                }
            }
            1-> with(presenter){

                val isRefresh = t as Boolean
                liveStreamView?.setRefreshing(isRefresh)
            }
            2-> with(presenter){

                val sessionManager = t as SessionManager
                if (sessionManager.isLoggedIn()) {
                    presenter.getContactPermissionsUseCase.execute(presenter.GetContactPermissionSubscriber(), null)
                }
            }
            else -> with(presenter){

                val consumeError = t as Boolean?
                if (!Utility.booleanOrFalse(consumeError) && presenter.sessionManager.isLoggedIn()) {
                    presenter.getContactPermissionsUseCase.execute(presenter.GetContactPermissionSubscriber(), null)
                }
            }

        }
    }
}
