/*
 * Loads and saves the user's notification settings for the attached view. On attach, the presenter
 * first gets a push token: the cached one, a fresh FCM token when Google services are available,
 * or an HMS token otherwise. It then sends that token with the client id and vendor name to the
 * get use case. The nested subscriber hands the returned groups to the view. saveSettings sends
 * the toggled states with the cached token, then navigates back on success or shows a warning on
 * failure.
 */
package com.ixrora.ui.user.settings.notification

import com.ixrora.data.cache.LocalStorage
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.user.GetUserNotifications
import com.ixrora.domain.usecase.user.PutUserNotifications
import com.ixrora.domain.usecase.user.model.NotificationSettings
import com.ixrora.domain.usecase.user.request.NotificationPermission
import com.ixrora.domain.usecase.user.request.NotificationRequest
import com.ixrora.helper.DeviceInfoHelper
import com.ixrora.messaging.RemoteMessageTokenManager
import com.ixrora.messaging.RemoteMessageTokenManagerGetHmsTokenToNotificationClosure
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.google.firebase.messaging.FirebaseMessaging
import messaging.token.TokenResultListener
import javax.inject.Inject

class NotificationPrefsPresenter @Inject constructor(
  private val getUserNotificationsUseCase: GetUserNotifications,
  private val putUserNotificationsUseCase: PutUserNotifications,
  private val localStorage: LocalStorage,
  private val alerterHelper: AlerterHelper,
  private val resourceRepository: ResourceRepository,
  private val deviceInfoHelper: DeviceInfoHelper,
  val remoteMessageTokenManager: RemoteMessageTokenManager
) : BaseAbstractPresenter<NotificationPrefsContract.View>(),
  NotificationPrefsContract.Presenter {

  /**
   * Both use cases are given this listener, so either request shows the progress indicator while
   * it runs and hides it when it finishes.
   */
  private val useCaseListener = object : UseCaseListener {
    override fun onStart() {
      view?.showProgress(true)
    }

    override fun onFinish() {
      view?.showProgress(false)
    }
  }

  override fun attachView(view: BaseView) {
    super.attachView(view)
    val fcmToken = localStorage.firebaseToken

    // Without a cached token, fetch one from FCM or HMS before loading the settings
    when {
      // Branch order matters: an empty token with GMS goes to FCM, and the next branch only
      // catches an empty token without GMS, which falls back to the HMS closure. Either way the
      // obtained token reaches fetchNotificationSettings asynchronously.
      fcmToken.isEmpty() && deviceInfoHelper.isGmsAvailable() ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenResultListener(::fetchNotificationSettings::invoke, 0))

      fcmToken.isEmpty() -> RemoteMessageTokenManagerGetHmsTokenToNotificationClosure(remoteMessageTokenManager, ::fetchNotificationSettings::invoke).start()

      else -> fetchNotificationSettings(fcmToken)
    }

  }

  private fun fetchNotificationSettings(token: String) {
    getUserNotificationsUseCase.listener = useCaseListener
    val getUserNotificationsUseCaseSubs = NotificationsSubscriber()

    // An empty token becomes null through takeIf, so the request never carries an empty string as
    // a token.
    val requestNotification = NotificationRequest(
      localStorage.clientId,
      token.takeIf { it.isNotEmpty() },
      deviceInfoHelper.getVendorName()
    )

    getUserNotificationsUseCase.execute(
      getUserNotificationsUseCaseSubs, GetUserNotifications.Params(requestNotification)
    )
  }

  /**
   * The token is read from local storage at call time. If the cache is still empty, the request
   * sends null for it, the same way fetchNotificationSettings does.
   */
  override fun saveSettings(data: HashMap<String, Boolean>) {
    val localToken = localStorage.firebaseToken
    putUserNotificationsUseCase.listener = useCaseListener
    putUserNotificationsUseCase.execute(
      object : ApiCallback<BaseResponse> {
        override fun onError(error: ApiError) {
          alerterHelper.showWarning(resourceRepository.getErrorMessage(error))
        }

        // Navigating back is tied to a successful save. An error keeps the user on the screen with
        // a warning.
        override fun onSuccess(response: BaseResponse) {
          view?.navigateBack()
        }
      },
      PutUserNotifications.Params(
        NotificationPermission(
          states = data,
          deviceType = deviceInfoHelper.getVendorName(),
          token = localToken.takeIf { it.isNotEmpty() },
          deviceId = localStorage.clientId
        )
      )
    )
  }

  override fun detachView() {
    getUserNotificationsUseCase.clear()
    super.detachView()
  }

  private inner class NotificationsSubscriber : ApiCallback<NotificationSettings> {

    override fun onError(error: ApiError) {}

    /**
     * The view is nullable, so a result that arrives after detach is dropped.
     */
    override fun onSuccess(response: NotificationSettings) {
      val notificationItemList = mutableListOf<Any>()
      view?.showNotificationSettings(response.settingGroup,
        response.tribunFollowersCount)
    }
  }
}
