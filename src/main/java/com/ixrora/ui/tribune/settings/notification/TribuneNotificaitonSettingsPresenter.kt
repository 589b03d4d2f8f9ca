/*
 * Loads the tribune user's preference settings when a view attaches, shows them as toggle items
 * plus watching and blocking rows, and sends edited preferences back to the server.
 * UserPreferencesSubscriber filters and labels the fetched items, caches the response on
 * TribuneManager and pushes two lists into the view. savePreferences copies the view's toggle
 * state into the shared TribuneManager user and calls UpdateUserPreferences, whose subscriber
 * stores the preferences the server returns. Both subscribers send error code 4013 to a
 * blocked-user dialog that leads to the Santra tab.
 */
package com.ixrora.ui.tribune.settings.notification

import com.ixrora.app.R
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.tribune.GetUserPreferences
import com.ixrora.domain.usecase.tribune.UpdateUserPreferences
import com.ixrora.domain.usecase.tribune.model.request.TribuneUserPreferencesRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneUpdateUserPreferencesResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserSettingsResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.follower.model.FollowerType
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.ui.tribune.settings.mapper.TribunePrefItemMapper
import com.ixrora.ui.tribune.settings.model.NotificationPrefType
import com.ixrora.ui.tribune.settings.model.StaticPreferenceType
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.formatDateTime
import com.ixrora.util.extensions.parseUtcDate
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class TribuneNotificaitonSettingsPresenter @Inject constructor(

    private val tribuneManager: TribuneManager,
    private val getUserPreferences: GetUserPreferences,
    private val updateUserPreferences: UpdateUserPreferences,
    private val alerterHelper: AlerterHelper,
    private val resourceRepository: ResourceRepository,
    private val alertDialogFactory: AlertDialogFactory,
    private val navigationController: TribuneNavigationController,
    private val tribunePrefItemMapper: TribunePrefItemMapper

) : BaseAbstractPresenter<TribuneNotificationSettingsContact.View>(), TribuneNotificationSettingsContact.Presenter {

    /**
     * Field-injected, so it is only usable after injection; handleSpecialErrors needs it to turn
     * the error extras into a map.
     */
    @Inject
    lateinit var gsonProvider: GsonProvider

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // The fetch starts only after super.attachView, and the callbacks use view?. so a detached
        // view simply misses the update.
        getUserPreferences.execute(UserPreferencesSubscriber(), null)
    }

    private fun handleSpecialErrors(e: ApiError) {
        // Only code 4013 is handled here; any other code does nothing.
        when (e.code) {
            // 4013: the user is blocked; the error extras carry the "until" date
            4013 -> {
                // Round-trips the extras through a Gson JSON tree into a HashMap so "until" can be
                // read by key; asJsonObject requires the extras to serialize to a JSON object.
                val type = object : TypeToken<HashMap<String, Any?>>() {}.type
                val extras = gsonProvider.gson.fromJson<HashMap<String, Any?>>(gsonProvider.gson.toJsonTree(e.extras).asJsonObject, type)
                (extras["until"] as? String)?.let { it.parseUtcDate() }?.let {
                    // Reached only when "until" is a String that parseUtcDate turns into a date;
                    // otherwise no dialog is shown.
                    val title = resourceRepository.getString("tribun_popup_title_kickoff")
                    val message = resourceRepository.formatString("tribun_blocked_popup", it.formatDateTime())
                    // Both callbacks open the Santra tab, so the blocked user leaves this screen
                    // whichever way the dialog closes.
                    alertDialogFactory.showTribuneUserBlockedDialog(title, message, { navigationController.openSantraTab() }, { navigationController.openSantraTab() })
                }
            }
        }
    }

    override fun savePreferences() {
        // Does nothing unless TribuneManager has a user and a view is attached; the user's
        // preferences are changed in place before the request, so the cached user holds the new
        // values even before the server answers.
        tribuneManager.user?.also { user ->
            view?.getNotificationPreferences()?.also {
                user.preferences.notification = it
                view?.getProfilePreferences()?.also { profilePreferences ->
                    user.preferences.profile = profilePreferences.apply {
                        // disallowComment() is applied to the profile preferences on every save,
                        // before they are sent.
                        disallowComment()
                    }
                    // The request carries the whole preferences object, notification and profile
                    // groups together, not just the toggle that changed.
                    updateUserPreferences.execute(UpdateUserPreferencesSubscriber(), UpdateUserPreferences.Params(TribuneUserPreferencesRequest(user.preferences)))
                }
            }
        }
    }

    override fun handleStaticPreferenceClick(staticPreferenceType: StaticPreferenceType) {
        // Each static row opens the followers screen for the matching FollowerType; the second
        // argument is always null here.
        when (staticPreferenceType) {
            StaticPreferenceType.PREF_USER_WATCHES -> {
                navigationController.openFollowers(FollowerType.WATCHING, null)
            }
            StaticPreferenceType.PREF_USER_BLOCKING -> {
                navigationController.openFollowers(FollowerType.BLOCKED, null)
            }
        }
    }

    private inner class UserPreferencesSubscriber : ApiCallback<TribuneUserSettingsResponse> {
        override fun onSuccess(response: TribuneUserSettingsResponse) {
            // These two notification keys are dropped, so they never reach the view.
            val preferencesList = response.preferences.getNotification().filter { it.key != NotificationPrefType.WHENSHAREDCOUPONBYYOURFOLLOWINGS.key && it.key != NotificationPrefType.WHENMYBETWON.key }
            tribuneManager.userSettingsResponse = response

            // From the profile group only the AUTOSPACECOUPONSHARE entry is kept, and it is shown
            // among the notification toggles.
            val ostPreferences = response.preferences.getProfile().filter { it.key == NotificationPrefType.AUTOSPACECOUPONSHARE.key }

            // Labels come from string keys built from each item key, e.g. key "abc" looks up
            // "tribun_abc"; the profile toggle uses one fixed key instead.
            preferencesList.forEach { it.name = resourceRepository.getString("tribun_${it.key}") }
            ostPreferences.forEach { it.name = resourceRepository.getString("tribun_myspacecoupons") }

            (ostPreferences + preferencesList).also {
                // The profile toggle comes first, then the filtered notification items; this
                // replaces the view's list, so it must run before showStaticPreferences, which
                // appends.
                view?.showNotificationPreferences(tribunePrefItemMapper.mapToNotificationPreferences(it))
            }

            // statusMessage is passed as the blocking count and statusCode as the watching count
            // for the two static rows.
            response.statusMessage.also { blockingCount ->
                response.statusCode.also { watchingCount ->
                    view?.showStaticPreferences(tribunePrefItemMapper.mapToStaticPreferences(watchingCount, blockingCount))
                }
            }
        }

        override fun onError(e: ApiError) {
            when (e.code) {
                4013 -> {
                    handleSpecialErrors(e)
                }
                else -> {
                    // Any code other than 4013 shows an info alert with the mapped error message
                    // and a close button whose click does nothing.
                    alerterHelper.showTribuneWatchAlertInfo(message = resourceRepository.getErrorMessage(error = e),
                            button = resourceRepository.getString(R.string.tribune_dialog_close),
                            onClick = {})
                }
            }
        }
    }

    private inner class UpdateUserPreferencesSubscriber : ApiCallback<TribuneUpdateUserPreferencesResponse> {
        override fun onSuccess(response: TribuneUpdateUserPreferencesResponse) {
            // The cached user's preferences are replaced only when the server returns a non-null
            // object; otherwise the locally edited values stay.
            response.tribunPreferences.preferences?.also {
                tribuneManager.user?.preferences = it
            }
        }

        override fun onError(e: ApiError) {
            // Only 4013 is acted on; any other save error shows no message.
            when (e.code) {
                4013 -> {
                    handleSpecialErrors(e)
                }
            }
        }
    }
}
