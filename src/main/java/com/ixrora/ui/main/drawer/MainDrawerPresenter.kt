/*
 * Presenter for the drawer: on attach it subscribes to session changes and pushes login state,
 * user id, name masking and full name to the view, and it forwards the user-info hide status as
 * the show-info selection. Actions become navigation through Navigator, HomeNavigationController
 * or a NavigationCreator built on navigator.activity. The profile, account and settings entries
 * first check the session and send guests to login instead.
 */
package com.ixrora.ui.main.drawer

import android.content.Intent
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.data.remote.auth.UserID
import com.ixrora.session.SessionManager
import com.ixrora.ui.announcements.AnnouncementsActivity
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.main.drawer.model.MainDrawerMenuType
import com.ixrora.ui.user.settings.SettingsActivity
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.navigation.NavigationCreator
import com.ixrora.util.navigation.Navigator
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MainDrawerPresenter @Inject constructor(
    val sessionManager: SessionManager, val userID: UserID,
    val navigator: Navigator,
    val homeNavigationController: HomeNavigationController,
    val analyticsManager: AnalyticsManager) : BaseAbstractPresenter<MainDrawerContract.View>(), MainDrawerContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)

        // The subscription is kept in compositeDisposable; each session change reads every field
        // from sessionManager again, and this.view? turns the push into a no-op while no view is
        // attached.
        compositeDisposable.add(sessionManager.subscribeSessionChanges {
            this.view?.showUserInfo(
                sessionManager.isLoggedIn,
                userID.toString(),
                sessionManager.isUserInfoHidden,
                sessionManager.fullName
            )
        })

        // Hide-status values go straight to setUserInfoSelected, and errors are handed to
        // CrashlyticsUtil.defaultAction.
        sessionManager.subscribeUserInfoHideStatus(Consumer { this.view?.setUserInfoSelected(it) },
            CrashlyticsUtil.defaultAction
        )
    }

    override fun openWithdrawPage() {
        navigator.navigateToDeeplink("https://www.sportsbook.example/hesabim/para-cek")
    }

    override fun openDepositPage() {
        // The analytics event is tracked before navigation starts; this path passes true to
        // createAccountNavigation, whereas the ACCOUNT menu entry calls it without an argument.
        val param = AnalyticEvents.ClickDepositPage("Hamburger Menü")
        analyticsManager.trackEvent(param)
        navigator.createAccountNavigation(true)
                .start()
    }

    override fun openSignIn() {
        // apply returns the same navigation object, so the clear-top and no-history flags are set
        // on the one that start launches.
        navigator.createLoginNavigation()
                .apply { setClearTopFlag(); setNoHistoryFlag() }
                .start()
    }

    override fun openProfile() {
        navigator.createRegisterNavigationDefault()
                .apply { setClearTopFlag(); setNoHistoryFlag() }
                .start()
    }

    override fun onMenuItemSelected(item: MainDrawerMenuType) {

        // Guest rule for PROFILE, ACCOUNT and SETTINGS: a logged-out user who picks SETTINGS gets
        // a plain login navigation, without the flags that openSignIn sets, and settings is not
        // opened.
        when (item) {

            MainDrawerMenuType.GAMBLING -> {
                homeNavigationController.navigateToGambling()
            }

            MainDrawerMenuType.PROFILE -> {
                if (sessionManager.isLoggedIn.not()) {
                    navigator.createLoginNavigation().start()
                } else {
                    navigator.createProfileNavigation()
                            .start()
                }
            }

            MainDrawerMenuType.ACCOUNT -> {
                if (sessionManager.isLoggedIn.not()) {
                    navigator.createLoginNavigation().start()
                } else {
                    navigator.createAccountNavigation()
                            .start()
                }
            }

            MainDrawerMenuType.CAMPAIGNS -> {
                navigator.createCampaignsNavigation()
                        .start()

            }

            MainDrawerMenuType.SETTINGS -> {
                if (sessionManager.isLoggedIn.not()) {
                    navigator.createLoginNavigation().start()
                } else {
                    // Settings and announcements skip the Navigator factory methods and start an
                    // explicit Intent from navigator.activity through NavigationCreator.
                    val activity = navigator.activity
                    NavigationCreator(activity).apply {
                        intent = Intent(activity, SettingsActivity::class.java)
                    }.start()
                }
            }

            MainDrawerMenuType.ANNOUNCEMENTS -> {
                val activity = navigator.activity
                NavigationCreator(activity).apply {
                    intent = Intent(activity, AnnouncementsActivity::class.java)
                }.start()
            }

            // Reference has no navigation of its own here: the drawer's refresh opens it (log in first for a guest)
            MainDrawerMenuType.REFERENCE -> view?.closeDrawer()

            MainDrawerMenuType.HELP -> {
                navigator.createSupportNavigation()
                        .start()
            }

            // Like REFERENCE, this only calls the view's closeDrawer, which the fragment maps to
            // mainCallback.onNavigationRefresh.
            MainDrawerMenuType.GIFT_CATALOG -> {
               view?.closeDrawer()
            }
        }
    }
}
