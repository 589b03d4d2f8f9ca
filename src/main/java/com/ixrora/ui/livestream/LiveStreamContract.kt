/*
 * Declares the contract between the live-stream screen's view and its presenter, both built on the
 * shared refresh contract. The presenter receives user actions and event ids, loads tabs, streams,
 * events and contact permissions, and pushes results back through the view's show, hide and
 * visibility methods. The view also reports its own state back, such as the current video
 * parameter, stream id and whether a stream is available.
 */
package com.ixrora.ui.livestream

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livestream.model.LiveStreamProvider
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse
import com.ixrora.domain.usecase.user.model.ContactPermissions
import com.ixrora.domain.usecase.user.response.ContactPermissionsResponse
import com.ixrora.ui.base.refresh.BaseRefreshContract
import com.ixrora.ui.livestream.eventlist.model.LiveStreamItem
import com.ixrora.ui.livestream.eventlist.model.LiveStreamState
import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem

interface LiveStreamContract {

    interface View : BaseRefreshContract.View {

        fun setFilterVisible(visible: Boolean)

        fun hideProgress()

        fun showContent()

        fun showContactPermissions(response: ContactPermissionsResponse)

        fun showPerformAuth(response: PerformAuthResponse)

        fun showTabs(tabs: List<LiveStreamTabItem>)

        fun onTabsShown()

        fun showEmptyTabs()

        fun setRefreshing(refreshing: Boolean)

        /**
         * The view builds the stream fragment itself from the video parameter and sport type, so
         * the presenter never creates fragments directly.
         */
        fun createStreamFragment(videoParam: LmtVideoParam, sportType: SportType): LiveStreamFragment

        fun setLiveEventVisible(visible: Boolean)

        fun showMessage(message: String, success: Boolean)

        fun showTabMessage(message: String, shouldClose: Boolean)

        /**
         * Nullable, so callers must handle a view that holds no video parameter.
         */
        fun getVideoParam(): LmtVideoParam?

        fun getStreamId(): Long?

        fun showStream(streamParam: StreamParam)

        fun showStreamState(streamState: LiveStreamState)

        fun setLoadingVisible(visible: Boolean)

        fun isStreamAvailable(): Boolean

        fun onRefreshComplete()

        fun showContactPermissionsDialog(
            restrictions: ContactPermissions
        )

        fun showEmptyState()

        fun showStreamEvent(event: LiveStreamItem.Event)

        fun hideLoading()

        fun showRetry()

        fun hideRetry()

        fun showError()
    }

    interface Presenter : BaseRefreshContract.Presenter<View> {
        fun isPlaying(): Boolean
        fun onStart()
        fun refresh()
        fun loadTabs()
        /**
         * The optional previous parameter defaults to null, so callers without an earlier stream
         * can omit it.
         */
        fun loadStream(oldStreamParam: StreamParam? = null)
        fun loadStreamForQuery(query: String, oldStreamParam: StreamParam? = null)
        fun playEvent(eventId: Long)
        fun selectEvent(eventId: Long)
        fun showKvkk()
        fun loadEventDetail(eventId: Long)
        fun refreshEvent(eventId: Long)
        fun openEvent(eventId: Long)
        fun closeEvent(eventId: Long)
        fun stopEvent(eventId: Long)
        fun loadEvent(eventId: Long)
        fun hasPermissions(): Boolean
        /**
         * The flag tells the implementation whether saving should also update the view or only
         * store the permissions.
         */
        fun savePermissions(response: ContactPermissions, updateView: Boolean)
        fun getContactPermissions(): ContactPermissions
        fun requestPerform(eventId: Long, streamUrl: String)
        fun loadProvider(provider: LiveStreamProvider, eventId: Long?, eventName: String)
        fun loadEventByName(eventId: Long, eventName: String)
    }
}
