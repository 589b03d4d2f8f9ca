/*
 * Runs the splash screen's startup checks for a SplashContract view, chaining each step through
 * use-case callbacks. CMS strings are fetched, cached and turned into a Config. checkUpdate then
 * picks between a location prompt, a forced update dialog, going straight home, or auto-login.
 * Auto-login always ends in checkRootStatus, and every branch of that check reaches
 * showMaintenance, either directly or from a dialog button. Separately, checkConnection fetches
 * remote config and then the maintenance flag, and while offline it keeps offering a retry in a
 * non-cancelable dialog; background work is added to the base presenter's compositeDisposable.
 */
package com.ixrora.ui.splash

import android.os.Build
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.db.AppDatabase
import com.ixrora.data.remote.auth.Token
import com.ixrora.data.repository.betslip.cache.CacheCallable
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.AlertDialog
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.UpdateDialog
import com.ixrora.dialogs.UpdateDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore
import com.ixrora.domain.usecase.bulletin.SubscribeEvent
import com.ixrora.domain.usecase.cms.GetCmsStringsUseCase
import com.ixrora.domain.usecase.cms.model.CmsResponse
import com.ixrora.domain.usecase.cms.model.Config
import com.ixrora.domain.usecase.cms.model.Data
import com.ixrora.domain.usecase.login.GetAutoLogin
import com.ixrora.domain.usecase.login.model.UserDetail
import com.ixrora.domain.usecase.remoteconfig.FetchCompleteCallback
import com.ixrora.domain.usecase.remoteconfig.FetchRemoteConfigAsyncUseCase
import com.ixrora.domain.usecase.remoteconfig.MaintenanceUseCase
import com.ixrora.helper.ConnectivityHelper
import com.ixrora.lifecycle.ApplicationLauncher
import com.ixrora.session.AuthorizationManager
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.ui.main.ErrorLoggingConsumer
import com.ixrora.ui.splash.model.UpdateType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.version.Version
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonElement
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

public class SplashPresenter @Inject constructor(
    val sessionManager: SessionManager,
    val getUserDetails: GetAutoLogin,
    val localStorage: LocalStorage,
    val alertDialogFactory: AlertDialogFactory,
    val sportGroupDataStore: SportGroupDataStore,
    val getCmsStringsUseCase: GetCmsStringsUseCase,
    val cmsConfigDataRepository: CmsConfigDataRepository,
    val gsonProvider: GsonProvider,
    val resourceRepository: ResourceRepository,
    val betManager: BetManager,
    authorizationManager: AuthorizationManager,
    val analyticsManager: AnalyticsManager,
    val gameListManager: GameListManager,
    val connectivityHelper: ConnectivityHelper,
    val maintenanceUseCase: MaintenanceUseCase,
    val appLauncher: ApplicationLauncher,
    val fetchRemoteConfigAsyncUseCase: FetchRemoteConfigAsyncUseCase,
    val firebaseCrashlytics: FirebaseCrashlytics,
    appDataBase: AppDatabase,
    val subscribeEvent: SubscribeEvent
) : BaseAbstractPresenter<SplashContract.View>(), SplashContract.Presenter {

    /**
     * Exposes the injected database under this name; the presenter itself never reads it.
     */
    val cmsDataStore = appDataBase

    companion object {
        const val TAG_INDEX = 0

        @JvmStatic
        fun fetchCmsStrings(presenter: SplashPresenter, version: String) {
            // Starts from an empty map, so the callback's cacheData holds only the strings of this
            // one response.
            val callback: ApiCallback<Any> = presenter.CmsApiCallback(HashMap())
            val params: GetCmsStringsUseCase.Params = GetCmsStringsUseCase.Params(null, version)
            presenter.getCmsStringsUseCase.execute(callback, params)
        }
    }

    /**
     * Clears the bulletin repository's cache before the CacheCallable work. That work runs on the
     * io scheduler, and its success, error and completion are delivered on the main thread to the
     * three handlers built on this presenter.
     */
    override fun loadInitialData() {
        sportGroupDataStore.bulletinRepository.clearCache()
        compositeDisposable.add(
            Maybe.fromCallable(CacheCallable(this, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SplashConsumer(this, 0), SplashConsumer(this, 1), SplashCompleteAction(this))
        )
    }

    /**
     * A null code fails the case-insensitive match and gets the geo dialog. The "TR" branch passes
     * isFirstCall = false, so checkUpdate can never choose the LOCATION outcome from here.
     */
    public override fun checkCountryCode(countryCode: String?) {
        if (countryCode.equals("TR", ignoreCase = true)) {
            checkUpdate(isFirstCall = false)
        } else {
            val message: String? = resourceRepository.getCmsString("message_geo_location")
            // The dialog is non-cancelable and cannot be dismissed, so tapping OK is its only
            // exit, and that only brings back the loading state.
            val onOk: () -> Unit = {
                view?.showLoading()
            }
            val builder = UpdateDialogBuilder()
            val bundle = builder.bundle
            if (message != null) {
                bundle.putString("message", message)
            }
            bundle.putParcelable("dialogIcon", DialogIcon(R.drawable.ic_info, iconTintRes = R.color.theme_red))
            bundle.putParcelable("dialogTitle", DialogTitle(null, R.string.title_warning, R.color.black_two))
            val button = DialogButton(R.string.ok, R.color.theme_white, R.drawable.btn_main_green)
            button.clickAction = onOk
            bundle.putParcelable("positiveButton", button)
            bundle.putBoolean("dismissEnable", false)
            val dialog: UpdateDialog = builder.build()
            dialog.isCancelable = false
            alertDialogFactory.addDialog(dialog)
        }
    }

    /**
     * Compares the running version with two versions from the cached CMS config. A missing config
     * value falls back to the running version, which compares equal and so triggers neither the
     * LOCATION nor the FORCE_UPDATE case.
     */
    fun checkUpdate(isFirstCall: Boolean) {
        val currentVersion = "8.3.538"
        val updateType: UpdateType = try {
            val version = Version(currentVersion)
            val locationVersion = Version(
                resourceRepository.config?.androidGeoVersion ?: currentVersion
            )
            val minVersion = Version(
                resourceRepository.config?.androidForceUpdate ?: currentVersion
            )
            // LOCATION needs all three conditions: the view has not checked location (a null view
            // counts as unchecked), this is the first call, and the running version compares above
            // androidGeoVersion.
            if (!Utility.orFalse(view?.isLocationChecked()) && isFirstCall && version.compareTo(locationVersion) > 0) {
                UpdateType.LOCATION
            } else if (minVersion.compareTo(version) > 0) {
                UpdateType.FORCE_UPDATE
            } else {
                UpdateType.NO_UPDATE
            }
        } catch (e: Exception) {
            // Any failure while parsing or comparing versions is treated as no update, so startup
            // goes on to auto-login.
            UpdateType.NO_UPDATE
        }
        // FORCE_UPDATE sets forceUpdateShown, which later stops MaintenanceApiCallback from
        // changing the view. If skipAutoLogin is set in the config, auto-login and the root check
        // are skipped and the app goes straight home.
        if (updateType == UpdateType.LOCATION) {
            appLauncher.locationRequested = true
            view?.hideLoading()
        } else if (updateType == UpdateType.FORCE_UPDATE) {
            appLauncher.forceUpdateShown = true
            alertDialogFactory.showUpdateDialog(
                resourceRepository.config?.andForceUpdateMessage,
                resourceRepository.config?.andForceUpdateTitle,
                resourceRepository.config?.andForceUpdatePositiveButton.orEmpty(),
                { view?.showLoading() },
                { view?.showLoading() })
        } else if (Utility.orFalse(resourceRepository.config?.skipAutoLogin)) view?.navigateToHome()
        else {
            checkAutoLogin()
        }
    }

    /**
     * Without a non-empty access token the user-detail request is skipped, but the flow still
     * reaches the root check.
     */
    override fun checkAutoLogin() {
        if (Utility.isNotNullOrEmpty(Token.getAccessToken())) {
            val callback: ApiCallback<Any> = UserDetailApiCallback()
            getUserDetails.execute(callback, true)
        } else checkRootStatus()
    }

    fun checkRootStatus() {
        // Rooted if built with test keys, a known su binary exists, or `which su` finds one
        val tags: String? = Build.TAGS
        // Starts as true, so a build whose tags contain "test-keys" keeps the warning without
        // probing the file system.
        var showRootWarning = true
        if (!(tags != null && tags.contains("test-keys", false))) {
            val suPaths = arrayOf(
                "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
                "/data/local/su", "/su/bin/su"
            )
            // The which probe runs only when none of the listed paths exists.
            if (suPaths.none { File(it).exists() }) {
                var process: Process? = null
                showRootWarning = try {
                    process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                    // Any line of output from which counts as finding su; empty output gives null
                    // and clears the warning.
                    BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
                } catch (e: Throwable) {
                    // If the probe cannot run or read its output, the device is treated as not
                    // rooted. The finally block still destroys the process when one was started.
                    false
                } finally {
                    process?.destroy()
                }
            }
        }
        // The warning is shown at most until the user taps OK once, because onOk stores the
        // preference flag. Exit does not store it, so the dialog returns on the next launch.
        if (showRootWarning && !localStorage.preferences.getBoolean("show_root_popup", false)) {
            val onOk: () -> Unit = {
                LocalStorage.setValue(localStorage.preferences, "show_root_popup", true)
                view?.showMaintenance()
            }
            val onExit: () -> Unit = {
                view?.showMaintenance()
            }
            val builder = UpdateDialogBuilder()
            val message: String? = resourceRepository.getCmsString("root_info_message")
            val bundle = builder.bundle
            if (message != null) {
                bundle.putString("message", message)
            }
            bundle.putParcelable("positiveButton", DialogButton.createPositive(R.string.ok, onOk))
            bundle.putParcelable("negativeButton", DialogButton.createNegative(R.string.exit, onExit))
            bundle.putBoolean("dismissEnable", false)
            val dialog: UpdateDialog = builder.build()
            dialog.isCancelable = false
            alertDialogFactory.addDialog(dialog)
        } else {
            view?.showMaintenance()
        }
    }

    /**
     * Offline, the error dialog's retry calls this method again, so the loop repeats until a
     * connection exists. Online, the maintenance check waits for the remote config fetch to
     * complete.
     */
    public override fun checkConnection() {
        if (connectivityHelper.isConnected()) {
            val onComplete = object : FetchCompleteCallback {
                override fun onComplete() {
                    maintenanceUseCase.execute(MaintenanceApiCallback(), Unit)
                }
            }
            fetchRemoteConfigAsyncUseCase.repository.fetch(onComplete)
        } else {
            showConnectionError()
        }
    }

    private fun showConnectionError() {
        // The dialog hides its close button and cannot be dismissed or cancelled, so retry is the
        // only way forward.
        val onRetry: () -> Unit = { checkConnection() }
        val builder = AlertDialogBuilder()
        builder.setMessage(resourceRepository.getString(R.string.connection_error_dialog_message))
        builder.setIcon(DialogIcon(R.drawable.ic_warning, iconTintRes = R.color.theme_red))
        builder.setTitle(DialogTitle(null, R.string.connection_error_dialog_title, R.color.theme_red))
        builder.setPositiveButton(DialogButton.createPositive(R.string.button_try_again, onRetry))
        builder.bundle.putBoolean("closeButtonVisible", false)
        builder.setDismissEnable(false)
        val dialog: AlertDialog = builder.build()
        dialog.isCancelable = false
        alertDialogFactory.addDialog(dialog)
    }

    public override fun unsubscribeEvent(eventId: Long) {
        eventId.apply {
            // List minus removes only the first matching id. An absent stored list is treated as
            // empty, so saving it then writes an empty list.
            localStorage.setSubscribedEventIds(ArrayList(localStorage.getSubscribedEventIds().orEmpty().asList() - this))
            val callback: ApiCallback<Any> = SubScribeApiCallback(eventId)
            // The false flag marks this request as an unsubscribe.
            val params: SubscribeEvent.Params = SubscribeEvent.Params(eventId, false)
            subscribeEvent.execute(callback, params)
        }
    }

    /**
     * On success it clears the event's subscribed state in gameListManager; errors are ignored, so
     * the stored id list stays edited even when the request fails.
     */
    inner class SubScribeApiCallback(val eventId: Long) : ApiCallback<Any> {
        override fun onSuccess(result: Any) {
            gameListManager.updateSubscribedEvent(null, eventId, false)
            gameListManager.updateSubscribedEvent(null, eventId, false)
        }

        override fun onError(error: ApiError) {}
    }

    /**
     * Clears the auto-login use case before the base presenter detaches the view.
     */
    override fun detachView() {
        getUserDetails.clear()
        super.detachView()
    }

    inner class MaintenanceApiCallback : ApiCallback<Any> {
        override fun onSuccess(result: Any) {
            // Assumes the maintenance use case delivers a Boolean; any other type makes this cast
            // throw.
            val maintenanceMode: Boolean = result as Boolean
            // Once a forced update dialog has been shown, the maintenance result is ignored so
            // that it cannot replace that dialog.
            if (!appLauncher.forceUpdateShown) {
                view?.setMaintenanceMode(maintenanceMode)
            }
        }

        /**
         * A failed maintenance check is treated as no maintenance.
         */
        override fun onError(error: ApiError) {
            view?.setMaintenanceMode(false)
        }
    }

    inner class CmsApiCallback(val cacheData: HashMap<String, String>) : ApiCallback<Any> {
        override fun onSuccess(result: Any) {
            val response: CmsResponse = result as CmsResponse
            val data: List<Data>? = response.data
            // Only a non-empty data list is written to the background cache, together with the
            // response version. That write runs alongside the rest of this method, which does not
            // wait for it.
            if (data != null && Utility.hasItems(data)) {
                data.forEach {
                    cacheData[it.key] = it.value as String
                }
                val lastUpdated: Long? = response.version
                compositeDisposable.add(
                    Maybe.fromCallable(CmsCacheCallable(this@SplashPresenter, lastUpdated, cacheData))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ErrorLoggingConsumer(4),
                            ErrorLoggingConsumer(5),
                            SavedDataCompletionAction())
                )
            }

            // Converts the string map into a JSON tree and reads it back as a Config, so config
            // fields are filled from matching keys. An empty response still produces a Config from
            // an empty object.
            val configJson: JsonElement = gsonProvider.gson.toJsonTree(cacheData)
            val config: Config = gsonProvider
                .gson
                .fromJson(configJson, Config::class.java)
            cmsConfigDataRepository.cachedConfig = config

            // stringler kaydedildi.
            if (cacheData.isNotEmpty()){
                cmsConfigDataRepository.cmsStrings.putAll(cacheData)
            }

            // Recomputes the minimum stake only after the new config and strings have been stored.
            betManager.updateMinStake(betManager.stakeLimits.calculateMinStake())

            Timber.d("Update min stake =${betManager.stakeLimits.minStake}")

            // Passing true lets checkUpdate choose the LOCATION outcome on this path.
            checkUpdate(isFirstCall = true)
        }

        override fun onError(error: ApiError) {
            // A CMS failure reuses the connection dialog, whose retry goes through checkConnection
            // rather than refetching CMS strings.
            showConnectionError()
        }
    }

    inner class UserDetailApiCallback : ApiCallback<Any> {
            override fun onSuccess(result: Any) {
            val user: UserDetail = result as UserDetail
            // The login time and session user are stored before the analytics calls, so a failure
            // inside the try block cannot skip them.
            SessionManager.lastLoginTime = System.currentTimeMillis()
            sessionManager.updateUserDetail(user)
            // Any exception from the analytics or Crashlytics calls is only logged, and the flow
            // continues to the root check.
            try {
                analyticsManager.setUserProperty(AnalyticProperties.User.LastLoginDate(Calendar.getInstance().time))
                analyticsManager.logEvent(
                    AnalyticEvents.User.LoggedIn(
                        "Auto",
                        user.yearOfBirth,
                        Utility.orFalse(sessionManager.isVerified),
                        null,
                        user.occupationName
                    )
                )
                analyticsManager.setUserAttribute(user.segment, "segment")
                analyticsManager.setUserAttribute(user.balance, "balance")
                analyticsManager.setUserAttribute(user.isVip.toString(), "vip")
                analyticsManager.setUserProperty(AnalyticProperties.User.Segment(user.segment))
                analyticsManager.setUserProperty(AnalyticProperties.User.Vip(user.isVip))
                analyticsManager.setUserProperty(AnalyticProperties.User.Balance(user.balance))
                analyticsManager.setUserProperty(AnalyticProperties.User.CustomerId(user.externalCustomerId))
                firebaseCrashlytics.setUserId(user.externalCustomerId)
                analyticsManager.logEvent(AnalyticEvents.WisLogin())
            } catch (e: Exception) {
                Timber.d("Can't set id")
            }
            checkRootStatus()
        }

        /**
         * A failed auto-login does not stop startup; it goes on to the root check just as success
         * does.
         */
        override fun onError(error: ApiError) {
            checkRootStatus()
        }
    }
}
