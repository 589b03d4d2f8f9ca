/*
 * Presenter for an event's highlights tab that loads the event's highlights and plays one through
 * a chain of two requests. loadHighlights shows the mapped list on the view. playHighlight asks
 * for an authentication result; on status 0 its URL and token feed a stream request, and that
 * request's launcher list yields the URL handed to the view. Other statuses and failed requests
 * open dialogs, and some of those dialogs lead to the bet tab.
 */
package com.ixrora.ui.eventcard.eventhighlights

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.eventcard.highlights.GetHighlightLink
import com.ixrora.domain.usecase.eventcard.highlights.GetHighlights
import com.ixrora.domain.usecase.eventcard.highlights.model.PerformHighlightsResponse
import com.ixrora.domain.usecase.livestream.GetPerformStream
import com.ixrora.domain.usecase.livestream.model.PerformStreamResponse
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.ui.eventcard.eventhighlights.mapper.EventHighlightMapper
import com.ixrora.ui.eventcard.page.EventPagePresenter
import com.ixrora.ui.livestream.StreamParam
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class EventHighlightsPresenter @Inject constructor(
	private val eventHighlightMapper: EventHighlightMapper,
	private val alertDialogFactory: AlertDialogFactory,
	private val getHighlights: GetHighlights,
	private val getHighlightLink: GetHighlightLink,
	private val getPerformStream: GetPerformStream,
	private val tabNavigationController: TabNavigationController
) : EventPagePresenter<EventHighlightsContract.View>(), EventHighlightsContract.Presenter {

	/**
	 * Both fields are injected after construction, so reading them before injection throws; the
	 * subscribers and navigation methods depend on them.
	 */
	@Inject lateinit var navigator: Navigator
	@Inject lateinit var resourceRepository: ResourceRepository

	companion object

	/**
	 * A null or empty message shows nothing; otherwise the dialog's action opens main navigation
	 * on the BET tab.
	 */
	fun showLiveStreamError(liveStreamErrorMessage: String?) {
		if (liveStreamErrorMessage.isNullOrEmpty()) return
		alertDialogFactory.showLiveStreamRequiredDialog(liveStreamErrorMessage.orEmpty()) {
			navigator.createMainNavigation(HomeTabType.BET).start()
		}
	}

	override fun openStream(url: String, param: StreamParam?) {
		navigator.createVideoPlayerNavigation(url, param).start()
	}

	override fun loadHighlights(sbsEventId: Long) {
		val subscriber = EventHighlightsSubscriber()
		getHighlights.execute(subscriber, GetHighlights.Params(sbsEventId))
	}

	override fun requestLogin() {
		// Login is started for a result with request code 113, so whatever receives that result
		// has to use the same value.
		navigator.createLoginNavigation().apply {
			startForResult = true
			requestCode = 113
		}.start()
	}

	override fun playHighlight(sbsEventId: Long,
							   eventUuid: String,
							   thirdCustomerId: String) {
		val subscriber = AuthLiveStreamPerformSubscriber()
		getHighlightLink.execute(subscriber, GetHighlightLink.Params(sbsEventId, eventUuid, thirdCustomerId))
	}

	inner class EventHighlightsSubscriber : ApiCallback<PerformHighlightsResponse> {
		override fun onSuccess(response: PerformHighlightsResponse) {
			view?.let { presenterView ->
				if (response.highlights.hasItems()) {
					presenterView.showHighlights(eventHighlightMapper.mapHighlights(response.highlights))
				}
			}
		}

		// Errors are ignored; the highlights list simply stays empty.
		override fun onError(apiError: ApiError) {}
	}

	inner class AuthLiveStreamPerformSubscriber : ApiCallback<PerformAuthResponse> {
		override fun onSuccess(response: PerformAuthResponse) {
			when (response.authenticationResult?.statusCode) {
				// Authenticated: fetch the stream links
				0 -> {
					val performStreamSubscriber = PerformStreamSubscriber()
					// If either the URL or the token is null, no stream request is made and the
					// user sees no message.
					response.authenticationResult?.authenticationUrl?.let { authenticationUrl ->
						response.authenticationResult?.performAuthenticationToken?.let { performAuthenticationToken ->
							getPerformStream.execute(performStreamSubscriber,
								GetPerformStream.Params(authenticationUrl, performAuthenticationToken))
						}
					}
				}
				// A live stream membership is required
				-2 -> {
					// The message is looked up by resource name at runtime, while the title uses a
					// compiled string id.
					val liveStreamErrorMessage = resourceRepository.getStringByName("live_stream_required_text")
					alertDialogFactory.showLiveStreamRequiredDialogByResource(titleRes = R.string.live_stream_required_to_bets_positive_button_text, message = liveStreamErrorMessage) {
						tabNavigationController.navigateToTab(HomeTabType.BET.value)
					}
				}
				else -> {
					// Any other code lands here, including a null authentication result; a null or
					// empty description shows no dialog.
					showLiveStreamError(response.authenticationResult?.statusDescription)
				}
			}
		}

		override fun onError(apiError: ApiError) {
			alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(error = apiError), null)
		}
	}

	inner class PerformStreamSubscriber : ApiCallback<PerformStreamResponse> {
		override fun onSuccess(response: PerformStreamResponse) {
			val liveStreamRealTime = response.launchInformation.streamLauncherList.firstOrNull {
				it.matchUrl.isNotEmpty() && !it.matchUrl.contains("rtmp")
			}
			val streamUrl = liveStreamRealTime?.matchUrl ?: response.launchInformation.streamLauncherList.firstOrNull()?.matchUrl
			streamUrl?.let {
				view?.playStream(it)
			}
		}

		override fun onError(apiError: ApiError) {
			// The message goes through showLiveStreamError, so an empty error message produces no
			// dialog.
			showLiveStreamError(resourceRepository.getErrorMessage(error = apiError))
		}
	}
}
