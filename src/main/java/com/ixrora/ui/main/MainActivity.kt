/*
 * Runs the main screen: a drawer fragment, a bottom TabLayout built from homeTabs, and a floating
 * bet button that opens a bet slip dialog. Incoming intents are routed by their action string
 * ("TabNav", "FragmentNav", "ActivityNav", "DialogFragmentNav") to one of four outcomes: a tab
 * switch, a fragment pushed through navigationController, a started activity, or a shown dialog.
 * Views are fetched through findCachedView, which stores findViewById results in viewCache. A back
 * press is consumed by the first step that applies, in this order: the open end drawer, a
 * registered onBackPressedListener, the fragment back stack, and a return to the SANTRA tab; only
 * after all of these does the activity finish.
 */
package com.ixrora.ui.main

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.data.remote.socket.WebSocketClient
import com.ixrora.dialogs.base.BaseDaggerDialogFragment
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.helper.ConnectivityHelper
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.betslip.BetSlipDialogFragment
import com.ixrora.ui.bulletin.BulletinFragment
import com.ixrora.ui.coupons.CouponsFragment
import com.ixrora.ui.home.HomeFragment
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.internal.BaseMainMvvmFragment
import com.ixrora.ui.login.LoginActivity
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.main.drawer.MainDrawerFragment
import com.ixrora.ui.main.listener.MainCallback
import com.ixrora.ui.main.listener.OnDrawerClosedListener
import com.ixrora.ui.main.model.HomeTab
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.occupation.OccupationType
import com.ixrora.ui.occupation.OccupationsPickerFragment
import com.ixrora.ui.terms.KvkkWarningDialogFragment
import com.ixrora.ui.terms.KvkkWarningDialogFragmentBuilder
import com.ixrora.ui.tribune.TribuneFragment
import com.ixrora.util.AlerterHelper
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.FragmentNavigationController
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.formatDecimal
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.showDialog
import com.ixrora.util.navigation.NavigationCreator
import com.google.android.material.tabs.TabLayout
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Implements the MVP view plus MainCallback and DeepLinkIntentCallback, so fragments and deep-link
 * handlers can drive tabs, the drawer and the window background through this activity.
 */
class MainActivity : BaseMvpActivity<MainContract.Presenter>(), MainContract.View, MainCallback,DeepLinkIntentCallback {

    companion object {
        /**
         * Lives in the companion object, so it is shared by all instances and outlives any one
         * activity; handleIntent stores the TabNav extras here just before switching tabs.
         */
        @JvmField
        var pendingExtras: Bundle? = null
        /**
         * Array index equals tab position, because initViews adds tabs in this order and selectTab
         * passes HomeTabType.value straight to getTabAt; reordering entries would break that
         * mapping. The EMPTY entry keeps a position but its tab view is disabled in initViews.
         */
        @JvmField
        val homeTabs = arrayOf(
                HomeTab(HomeTabType.SANTRA, "tab_name_santra", R.drawable.ic_nav_home),
                HomeTab(HomeTabType.BET, "tab_name_do_bet", R.drawable.ic_nav_bulletin),
                HomeTab(HomeTabType.EMPTY, "tab_name_empty", R.drawable.transparent),
                HomeTab(HomeTabType.TRIBUNE, "tab_name_tribune", R.drawable.ic_nav_tribune),
                HomeTab(HomeTabType.COUPONS, "tab_name_my_coupons", R.drawable.ic_nav_coupon)
        )
    }

    @LayoutRes
    override fun getLayoutId() = R.layout.activity_main

    override fun createInitialFragment(): BaseFragment? = null

    /**
     * Holds the last window background applied by selectHomeTab; it starts at 0, which no resource
     * id uses, so the first call always applies its background.
     */
    var backgroundResId = 0

    @Inject
    lateinit var connectivityHelper: ConnectivityHelper

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var navigationController: FragmentNavigationController

    @Inject
    lateinit var alerterHelper: AlerterHelper

    @Inject
    lateinit var webSocketClient: WebSocketClient

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var customDialogFactory: CustomDialogFactory

    /**
     * When non-null, it takes over back handling right after the drawer check, and the fragment
     * back stack is not popped.
     */
    @JvmField
    var onBackPressedListener: OnBackPressedListener? = null

    @Inject
    lateinit var homeNavigationController: HomeNavigationController

    /**
     * Only non-null lookups are stored, so a view that is missing is searched for again on every
     * call.
     */
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    val cacheViewCallback = MainActivityCacheViewCallbackClosure()

    // Updated by the tab selection listener
    var selectedTabIndex = -1

    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * activity is started; the result is only logged.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            Log.d("MainActivity", "Activity result: ${it.resultCode}")
        }

    interface OnBackPressedListener {
        fun onBack()
    }

    /**
     * Reapplies the window background only when the id changes. For example, two calls with the
     * same id set the drawable once.
     */
    override fun selectHomeTab(backgroundResId: Int) {
        if (this.backgroundResId != backgroundResId) {
            window.setBackgroundDrawableResource(backgroundResId)
            this.backgroundResId = backgroundResId
        }
    }

    /**
     * Adds the drawer fragment, builds one tab per homeTabs entry, then wires the tab listener and
     * the bet button. Tabs are added before the listener is attached, so adding them never reaches
     * the listener; the final selectTab call does.
     */
    override fun initViews() {
        val mainDrawerFragment = MainDrawerFragment()
        supportFragmentManager.beginTransaction().add(R.id.frameLayoutDrawer, mainDrawerFragment, null).commit()

        for (tab in homeTabs) {
            val layout = (findCachedView(R.id.tabLayoutFooter) as TabLayout)
            val newTab = layout.newTab()
            // The custom view is inflated without attaching; once it becomes customView, the
            // findViewById calls on newTab.view resolve its textView and imageView.
            var view = LayoutInflater.from(newTab.view.context)
                    .inflate(R.layout.bottom_navigation_tab, newTab.view, false)
            newTab.customView = view
            newTab.view.findViewById<TextView>(R.id.textView).text = resourceRepository.getText(tab.title)
            newTab.view.findViewById<ImageView>(R.id.imageView).setImageResource(tab.iconRes)
            newTab.contentDescription = resourceRepository.getText(tab.title)


            val tabTextColor = ContextCompat.getColor(this@MainActivity, R.color.bluey_grey)
            val tabIcon = newTab.icon

            if (tabIcon != null) {
                tabIcon.setColorFilter(tabTextColor, PorterDuff.Mode.SRC_IN)
            }


            // Disabling the view stops taps on the placeholder from selecting it, while the tab
            // stays in place so positions still match HomeTabType values.
            if (tab.type == HomeTabType.EMPTY) {
                newTab.view.isEnabled = false
            }
            layout.addTab(newTab)

        }

        (findCachedView(R.id.tabLayoutFooter) as TabLayout).addOnTabSelectedListener(MainActivityInitTabLayoutClosure2(this))
        (findCachedView(R.id.betFabButton) as LinearLayout).setOnClickListener { showDrawer() }
        selectTab(HomeTabType.SANTRA.value)
    }

    /**
     * Takes a tab position; an out-of-range value makes getTabAt return null, and nothing happens.
     */
    fun selectTab(tab: Int) {
        val tabAt = (findCachedView(R.id.tabLayoutFooter) as TabLayout).getTabAt(tab)
        tabAt?.run {
            select()
        }
    }

    /**
     * The policy dialog is queued only when isReadLatestPolicy is non-null and false; null skips
     * it. The dialog cannot be cancelled. A confirmed result calls presenter.onStart, while the
     * dismiss button and the dismiss callback both call presenter.onStop. Connectivity is observed
     * in every case.
     */
    override fun onViewReady() {
        val userDetail = sessionManager.userDetail

        userDetail?.isReadLatestPolicy?.let {
            if (sessionManager.userDetail?.isReadLatestPolicy == false) {

                val title=getString(R.string.register_kvkk_confirmation)
                val message=resourceRepository.getString(R.string.kvkk_info_text)

                val callback: DialogReturnListener<Boolean> =
                    object : DialogReturnListener<Boolean> {
                        override fun onResult(t: Boolean?) {
                            if (t.booleanOrFalse()) {
                                presenter.onStart()
                            }
                        }
                    }
                val dismissCallback: () -> Unit= {
                    presenter.onStop()
                }

                val cancelAction: () -> Unit= {
                    presenter.onStop()
                }

                val builder: KvkkWarningDialogFragmentBuilder = KvkkWarningDialogFragmentBuilder(title, message)
                val dialog: KvkkWarningDialogFragment =
                    KvkkWarningDialogFragment().apply{
                        this.arguments = builder.arguments
                        this.confirmListener=callback
                        isCancelable = false
                        this.onDismissButtonClick=cancelAction
                        this.dismissCallback=dismissCallback
                    }

                // The dialog is handed to the factory under a fixed tag.
                customDialogFactory.addDialogWithTag(dialog,"KVKK_WARNING_DIALOG")


            }
        }

        presenter.observeConnectivity(connectivityHelper)
    }

    /**
     * Despite its name, the flag sets the visibility of the footer tab bar, the bet button and its
     * background; true shows them, false hides them.
     */
    override fun setDrawerLocked(isEnabled: Boolean) {
        findCachedView(R.id.tabLayoutFooter)?.setVisibleOrGone(isEnabled)
        findCachedView(R.id.betFabButton)?.setVisibleOrGone(isEnabled)
        findCachedView(R.id.betFabButtonBackground)?.setVisibleOrGone(isEnabled)
    }

    /**
     * Colours follow cartActive: white when active, main green otherwise. The match count is drawn
     * inside the formatted prefix with a bold typeface span. Odds of 1 or less are shown as
     * "0,00"; for example, 1.0 gives "0,00" and 2.5 gives 2.5 through formatDecimal.
     */
    override fun updateBalance(cartActive: Boolean, matchCount: Int, totalOdds: Double) {
        val textViewBetEventCount = findCachedView(R.id.textViewBetEventCount)
        val textViewTotalOdds = findCachedView(R.id.textViewTotalOdds)
        findCachedView(R.id.betFabButton)?.run {
            isActivated = cartActive
        }

        (textViewBetEventCount as AppCompatTextView).setTextColorRes(if (cartActive) R.color.theme_white else R.color.theme_main_green)
        (textViewTotalOdds as AppCompatTextView).setTextColorRes(if (cartActive) R.color.theme_white else R.color.theme_main_green)

        val prefix = getString(R.string.event_card_bet_match_text, matchCount)

        // getFont can throw when the font cannot be loaded, and this falls back to the default
        // bold face; a null result sends the text through the plain, unstyled branch.
        val typeface = try {
            ResourcesCompat.getFont(this, R.font.ubuntu_bold)
        } catch (e: Exception) {
            Typeface.DEFAULT_BOLD
        }

        if (typeface != null) {
            val builder = SpannableStringBuilder()

            val spannable = SpannableString(prefix)
            SpannableStringUtil.applySpans(
                spannable,
                matchCount.toString(),
                CustomTypefaceSpan(typeface)
            )

            builder.append(spannable)

            (findCachedView(R.id.textViewBetEventCount) as AppCompatTextView).text = builder
        } else {
            (findCachedView(R.id.textViewBetEventCount) as AppCompatTextView).text = prefix
        }

        val formattedTotalOdds = if (totalOdds > 1) totalOdds.formatDecimal() else "0,00"
        (findCachedView(R.id.textViewTotalOdds) as AppCompatTextView).text = formattedTotalOdds
    }

    /**
     * Checks the map first and falls back to findViewById, storing any view it finds.
     */
    private fun findCachedView(@IdRes id: Int): View? {
        return viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
    }

    /**
     * Logs the screen event before opening the end drawer.
     */
    private fun handleNavigationReset() {
        analyticsManager.track(AnalyticEvents.Screen(this, "Ana Menü"))
        (findCachedView(R.id.drawerLayoutMain) as DrawerLayout).openDrawer(Gravity.END)
    }

    /**
     * Logged-in users go to the member reference screen; others are sent to login through the
     * result launcher.
     */
    private fun handleRefresh() {
        if (sessionManager.isLoggedIn) {
            homeNavigationController.openMemberReference()
        } else {
            startActivityLauncher.launch(LoginActivity.createIntent(this, null, null, true))
        }
    }

    /**
     * Runs the full back chain, so when the drawer is closed this can pop a fragment, switch tabs
     * or finish the activity.
     */
    override fun hideDrawer() {
        onBackPressed()
    }

    /**
     * Opens the bet slip dialog, not the side drawer, and skips it while a fragment tagged
     * "BetSlipDialogFragment" is already in the manager.
     */
    override fun showDrawer() {
        val tag = "BetSlipDialogFragment"
        if (supportFragmentManager.findFragmentByTag(tag) as BetSlipDialogFragment? == null) {
            BetSlipDialogFragment().showDialog(supportFragmentManager)
        }
    }

    override fun onRetry() {
        showDrawer()
    }

    override fun handleDeepLinkIntent(intent: Intent?) {
        handleIntent(intent)
    }

    /**
     * Runs handleIntent again on the activity's current intent, so the same navigation request can
     * be processed twice.
     */
    override fun showEmptyState() {
        handleIntent(intent)
    }

    override fun showMessage(message: String) {
        customDialogFactory.showKvkkDialog(R.string.kvkk_info_text, message) { presenter.onStop() }
    }

    /**
     * Intents without extras are ignored.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null || intent.extras == null) return
        Log.d("MainActivity", "New Intent  action =" + intent.action + " extras=" + intent.extras)
        val extras = intent.extras
        when (intent.action) {
            "TabNav" -> {
                // getInt returns 0 for a missing key, so a TabNav intent without "selectedTab"
                // targets position 0. A different tab is simply selected. For the current tab, the
                // stack is cleared unless its top is one of the four root fragments, and the top
                // fragment's chrome is restored before it receives the extras.
                val selectedTab =extras?.getInt("selectedTab")
                if(selectedTab!=selectedTabIndex){
                    selectedTab?.let {
                        pendingExtras = extras
                        selectTab(it)
                    }
                }else{
                    val fragment = navigationController.currentFragment()
                    if (fragment != null &&
                        fragment  !is HomeFragment &&
                        fragment !is BulletinFragment &&
                        fragment  !is CouponsFragment&&
                        fragment !is TribuneFragment
                    ) {
                        navigationController.clearStack()
                    }
                    navigationController.currentFragment()?.let {
                        if(it is BaseMainFragment<*>) {
                            it.mainCallback.setDrawerLocked(it.isDrawerEnabled)
                            it.mainCallback.selectHomeTab(it.themeRes)
                            it.onRestoreInstanceState(extras)
                        }

                    }
                }
            }
            "FragmentNav" -> {
                // The extras must hold a Fragment class with a public no-argument constructor; the
                // whole extras bundle becomes its arguments. A TribuneFragment first moves the bar
                // to the TRIBUNE tab. The stack is reset only when there is no back stack.
                val fragment = (extras?.get("component") as Class<Fragment>?)?.newInstance()
                fragment?.apply {
                    arguments = extras
                    if (this is TribuneFragment) {
                        if(selectedTabIndex!=HomeTabType.TRIBUNE.value) selectTab(HomeTabType.TRIBUNE.value)

                    }
                }?.run {
                    navigationController.addFragment( fragment = this,isReset = navigationController.hasBackStack().not())
                }

            }
            "ActivityNav" -> {
                // "component" is a class name inside the app package. For the SelvoVex activity,
                // an Intent embedded under EXTRA_INTENT is started as-is when present. Otherwise,
                // and for every other component, an explicit intent copies the extras and action;
                // the action copied here is always "ActivityNav". All of these start with the
                // clear-top flag.
                val component = intent.extras?.getString("component")
                component?.let {
                    if (it == "com.ixrora.ui.selvovex.SelvoVexActivity") {
                        val urlIntent = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                        urlIntent?.let {
                            NavigationCreator(this).apply { this.intent = it; setClearTopFlag() }.start()
                        } ?: kotlin.run {
                            val cn = Intent()
                            cn.component = ComponentName("com.ixrora.app",it )
                            val extra = intent.extras
                            if (extra != null) cn.putExtras(extra)
                            val action = intent.action
                            if (action != null) cn.action = action


                            NavigationCreator(this).apply { this.intent = cn; setClearTopFlag() }.start()
                        }
                    } else {
                        val cn = Intent()
                        cn.component = ComponentName("com.ixrora.app", it)
                        val extra = intent.extras
                        if (extra != null) cn.putExtras(extra)
                        val action = intent.action
                        if (action != null) cn.action = action


                        NavigationCreator(this).apply { this.intent = cn; setClearTopFlag() }.start()
                    }
                }
            }
            "DialogFragmentNav" -> {
                // The safe cast turns a class of the wrong type into null, and nothing is shown;
                // the dialog is tagged with its simple class name.
                val fragment = (extras?.get("component") as? Class<BaseDaggerDialogFragment>)?.newInstance()

                fragment?.apply {
                    arguments = extras
                }?.run {
                    show(supportFragmentManager, fragment.javaClass.simpleName)
                }

            }
        }
    }

    /**
     * Only RESULT_OK results with request code 102 are forwarded, and only to the fragments held
     * directly by supportFragmentManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        Log.e("requestCode", requestCode.toString())
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode != 102) return
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * The keyboard is hidden before any branch runs, so it is hidden even when the press is
     * consumed.
     */
    override fun onBackPressed() {
        KeyboardUtil.hideKeyboard(findCachedView(R.id.tabLayoutFooter))
        if ((findCachedView(R.id.drawerLayoutMain) as DrawerLayout).isDrawerOpen(Gravity.END)) {
            onSomethingHidden()
            return
        }
        if (onBackPressedListener != null) {
            onBackPressedListener?.onBack()
            return
        }
        // After popping, the new top fragment restores the window background and the bottom
        // chrome. BaseMainFragment uses themeRes and isDrawerEnabled, and BaseMainMvvmFragment
        // uses getBackgroundRes and isBottomNavigationVisible.
        if (navigationController.hasBackStack()) {
            navigationController.popBackStack()
            navigationController.currentFragment()?.let {
                if(it is BaseMainFragment<*>) {
                    it.mainCallback.selectHomeTab(it.themeRes)
                    it.mainCallback.setDrawerLocked(it.isDrawerEnabled)
                }
                else if(it is BaseMainMvvmFragment<*>){
                    it.mainCallback.selectHomeTab(it.getBackgroundRes())
                    it.mainCallback.setDrawerLocked(it.isBottomNavigationVisible())
                }
                }

            return
        }
        // The activity finishes only when the SANTRA tab is selected and nothing else consumed the
        // press.
        if (selectedTabIndex != HomeTabType.SANTRA.value) {
            selectTab(HomeTabType.SANTRA.value)
            return
        }

        super.onBackPressed()
    }

    override fun onSomethingHidden() {
      ( findCachedView(R.id.drawerLayoutMain) as DrawerLayout).closeDrawer( Gravity.END)
    }

    override fun getScreenName() = "Home"

    /**
     * The socket connects before any navigation. When both the config flag and the user flag are
     * set, the occupation picker is shown instead, and the launch intent is not handled here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webSocketClient.connect()

        if (resourceRepository.configCache.config?.occupationPopupVisibility.booleanOrFalse() && sessionManager.userDetail?.showOccupationPopUp.booleanOrFalse()) {
            OccupationsPickerFragment.newInstance(OccupationType.MAIN)
                .show(supportFragmentManager, OccupationsPickerFragment.TAG)
        } else {
            handleIntent(intent)
        }

    }

    /**
     * setIntent is not called here, so getIntent() still returns the launch intent that
     * showEmptyState and hideLoading later handle.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onNavigationRefresh() {
        handleRefresh()
    }

    override fun onNavigationReset() {
        handleNavigationReset()
    }

    /**
     * Acts only when the end drawer is open. The listener is posted 250 ms later on the current
     * thread's looper, and the drawer starts closing right away; if the drawer is closed, the
     * listener is never called.
     */
    override fun setOnDrawerClosedListener(onDrawerClosedListener: OnDrawerClosedListener?) {
        ( findCachedView(R.id.drawerLayoutMain) as DrawerLayout).run {
            if (isDrawerOpen(Gravity.END)) {
                Handler().postDelayed({ onDrawerClosedListener?.onDrawerClosed(this@MainActivity) }, 250)
                closeDrawer(Gravity.END)
            }
        }
    }

    /**
     * Stores the flag in the session manager and leaves the views untouched.
     */
    override fun setBottomBarVisible(isVisible: Boolean) {
        sessionManager.setAccountHideStatus(isVisible)
    }

    /**
     * Uses the same check as onCreate: it either shows the occupation picker or handles the
     * current intent.
     */
    override fun hideLoading() {
        if (resourceRepository.configCache.config?.occupationPopupVisibility.booleanOrFalse() && sessionManager.userDetail?.showOccupationPopUp.booleanOrFalse()) {
            OccupationsPickerFragment.newInstance(OccupationType.MAIN)
                .show(supportFragmentManager, OccupationsPickerFragment.TAG)
        } else {
            handleIntent(intent)
        }


    }

    /**
     * Shows the connection error alert rather than a progress indicator.
     */
    override fun showLoading() {
        alerterHelper.showWarningResource(R.string.connection_error_alert)
    }
}
