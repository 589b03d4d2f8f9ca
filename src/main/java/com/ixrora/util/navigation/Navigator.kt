/*
 * Creates preconfigured NavigationCreator instances for the app's screens, all bound to the
 * injected activity, and callers may adjust a creator before calling start. Each builder stores
 * its arguments as Intent extras under fixed string keys. Deep links go instead through
 * DeepLinkHandler and start at once, and nothing happens when no intent is built.
 */
package com.ixrora.util.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.navigation.deeplink.DeepLinkHandler
import com.ixrora.ui.campaigns.CampaignsActivity
import com.ixrora.ui.eventcard.team.TeamActivity
import com.ixrora.ui.livestream.StreamParam
import com.ixrora.ui.login.LoginActivity
import com.ixrora.ui.main.MainActivity
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.register.RegisterActivity
import com.ixrora.ui.splash.SplashActivity
import com.ixrora.ui.support.SupportActivity
import com.ixrora.ui.user.account.AccountActivity
import com.ixrora.ui.user.profile.ProfileActivity
import com.ixrora.ui.user.settings.SettingsActivity
import com.ixrora.ui.video.VideoPlayerActivity
import com.ixrora.ui.webview.WebViewActivity
import com.ixrora.ui.webviewvideo.WebViewVideoActivity
import javax.inject.Inject

@PerActivity
class Navigator @Inject constructor(val activity: Activity) {

    /**
     * This field is injected, so injection must happen before either deep-link method runs, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun createWebViewNavigation(url: String, header: String, isDarkTheme: Boolean) =
        NavigationCreator(activity).apply {
            intent = Intent(activity, WebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("header", header)
                .putExtra("dark", isDarkTheme)
        }

    /**
     * Both flags default to false, so a plain call opens the account screen with neither option
     * set.
     */
    fun createAccountNavigation(isDeposit: Boolean = false, isWallet: Boolean = false) =
        NavigationCreator(activity).apply {
            intent = Intent(activity, AccountActivity::class.java)
                .putExtra("isDeposit", isDeposit)
                .putExtra("isWallet", isWallet)
        }

    /**
     * Intent building is delegated to LoginActivity.createIntent, which takes forceLogin as its
     * last argument.
     */
    fun createLoginNavigation(
        forceLogin: Boolean = false,
        memberReferenceCode: String? = null,
        referrer: String? = null
    ) = NavigationCreator(activity).apply {
        intent = LoginActivity.createIntent(activity, memberReferenceCode, referrer, forceLogin)
    }

    /**
     * Opens registration with no identity; null values are still put under their extra keys.
     */
    fun createRegisterNavigationDefault(registerType: String? = null) =
        createRegisterNavigation(registerType, null)

    /**
     * Leaves intent null, so start launches nothing and only finishes the current activity.
     */
    fun createFinishNavigation() = NavigationCreator(activity).apply {
        finishAfterStart = true
    }

    fun createCampaignsNavigation() =
        NavigationCreator(activity).apply {
            intent = Intent(activity, CampaignsActivity::class.java)
        }

    fun createMainNavigation(selectedTab: HomeTabType?): NavigationCreator {
        val intent = Intent(activity, MainActivity::class.java)
        // The tab extra and the TabNav action are set only when a tab is given, and null opens
        // MainActivity with neither.
        if (selectedTab != null) {
            intent.putExtra("selectedTab", selectedTab.value)
        }
        if (selectedTab != null) {
            intent.action = "TabNav"
        }
        return NavigationCreator(activity).apply {
            this.intent = intent
        }
    }

    fun createProfileNavigation() =
        NavigationCreator(activity).apply {
            intent = Intent(activity, ProfileActivity::class.java)
        }

    fun createRegisterNavigation(registerType: String?, identity: String?) =
        NavigationCreator(activity).apply {
            intent = Intent(activity, RegisterActivity::class.java)
                .putExtra("registerType", registerType)
                .putExtra("identity", identity)
        }

    fun createSplashNavigation() = NavigationCreator(activity).apply {
        // Clears the whole task and starts the splash screen in a new one, with the same flags
        // setNewTaskFlags sets.
        intent = Intent(activity, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    fun createTeamNavigation(
        eventId: Long,
        sportType: SportType,
        side: Side,
        broadageId: Int?,
        defaultTeamName: String
    ) = NavigationCreator(activity).apply {
        // tabType is always sent empty, side is sent as its path, and broadageId may be null.
        intent = Intent(activity, TeamActivity::class.java)
            .putExtra("eventId", eventId)
            .putExtra("side", side.path)
            .putExtra("teamName", defaultTeamName)
            .putExtra("tabType", "")
            .putExtra("sportType", sportType)
            .putExtra("broadageId", broadageId)
    }

    fun createVideoPlayerNavigation(contentURL: String, liveStreamParam: StreamParam?) =
        NavigationCreator(activity).apply {
            intent = Intent(activity, VideoPlayerActivity::class.java)
                .putExtra("contentURL", contentURL)
                .putExtra("liveStreamParam", liveStreamParam)
        }

    fun createViewUrlNavigation(url: String) =
        NavigationCreator(activity).apply {
            // No component is set, so the system resolves any app that can view the URI, and
            // startActivity throws ActivityNotFoundException when none can.
            intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(url)
            }
        }

    fun createSettingsNavigation() =
        NavigationCreator(activity).apply {
            // Opens settings with a fixed key in the page extra.
            intent =
                Intent(activity, SettingsActivity::class.java).putExtra("page", "iletisim-izinleri")
        }

    fun createSupportNavigation() =
        NavigationCreator(activity).apply {
            intent = Intent(activity, SupportActivity::class.java)
        }

    fun navigateToDeeplink(deeplink: String) {
        // Starts the intent directly, bypassing NavigationCreator, and does nothing when
        // buildIntent returns null.
        deepLinkHandler.buildIntent(deeplink)?.let { activity.startActivity(it) }
    }

    fun navigateToDeeplinkNewTask(deeplink: String) {
        deepLinkHandler.buildIntent(deeplink)?.let {
            // Replaces any flags the handler set with CLEAR_TOP alone, so a running instance in
            // this task is reused and the activities above it are closed.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(it)
        }
    }

    fun createWebViewVideoNavigation(liveStreamParam: StreamParam?) =
        NavigationCreator(activity).apply {
            intent = Intent(activity, WebViewVideoActivity::class.java).putExtra(
                "liveStreamParam",
                liveStreamParam
            )
        }
}
