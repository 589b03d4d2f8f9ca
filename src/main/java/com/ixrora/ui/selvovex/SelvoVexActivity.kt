/*
 * Hosts the horse-race section: a TabLayout drives which content fragment the injected navigation
 * controller shows, and incoming intents become tab selections or direct fragment, dialog or
 * nested-intent navigation. Selecting a tab through selectTab, openTab, expandBottomSheet or
 * handleIntent fires the tab listener set up in initViews. That listener swaps the fragment,
 * clears the back stack and logs an analytics click. Extras from a TabNav intent wait in
 * pendingExtras until the listener hands them to the fragment it creates, so they must be stored
 * before the tab is selected. currentTabIndex records the shown tab, and both the listener and
 * back handling read it.
 */
package com.ixrora.ui.selvovex

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.dialogs.DialogActionClickListener
import com.ixrora.dialogs.base.BaseDaggerDialogFragment
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.home.HomeFragment
import com.ixrora.ui.selvovex.betslip.BetslipSelvoVexFragment
import com.ixrora.ui.selvovex.coupon.SelvoVexCouponFragment
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailFragment
import com.ixrora.ui.selvovex.race.SelvoVexFragment
import com.ixrora.ui.selvovex.reviews.SelvoVexReviewFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.ViewUtil
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * Main activity for the Horse Race application, implementing a Bottom Navigation Bar.
 *
 * Navigation logic is delegated to [SelvoVexNavigationController].
 */
class SelvoVexActivity : BaseMvpActivity<SelvoVexContract.Presenter>(), SelvoVexContract.View, SelvoVexPageCallback {

    /** Stores extras from an incoming Intent to be passed to a tab's new Fragment instance. */
    private var pendingExtras: Bundle? = null

    /**
     * Owns the content fragment stack; the tab listener, back handling and intent handling all
     * route fragment changes through it.
     */
    @Inject
    lateinit var navigationController: SelvoVexNavigationController
    @Inject
    lateinit var resourceRepository: ResourceRepository

    /** Tracks the current background resource ID to prevent unnecessary updates. */
    private var backgroundResId: Int = 0
    /** A cache for view references to reduce repeated calls to `findViewById`, improving performance. */
    private val viewCache = mutableMapOf<Int, android.view.View>()

    /**
     * The listener turns a tab's position into a type by comparing it with SelvoVexTabType.value,
     * so each tab's place in this array decides which fragment it opens.
     */
    private val allTabs = arrayOf(
        SelvoVexTab(SelvoVexTabType.SANTRA, "tab_name_santra", R.drawable.ic_santra),
        SelvoVexTab(SelvoVexTabType.BET, "tab_tjk_program", R.drawable.ic_tab_horse_race),
        SelvoVexTab(SelvoVexTabType.REVIEWS, "tab_tjk_editors", R.drawable.ic_reviewers),
        SelvoVexTab(SelvoVexTabType.COUPONS, "tab_name_my_coupons", R.drawable.ic_my_coupons)
    )

    /**
     * Used instead of allTabs only when the CMS flag tjkContentViewSwitch is explicitly false,
     * which drops the coupons tab; a null config falls back to allTabs.
     */
    private val limitedTabs = arrayOf(
        SelvoVexTab(SelvoVexTabType.SANTRA, "tab_name_santra", R.drawable.ic_santra),
        SelvoVexTab(SelvoVexTabType.BET, "tab_tjk_program", R.drawable.ic_tab_horse_race),
        SelvoVexTab(SelvoVexTabType.REVIEWS, "tab_tjk_editors", R.drawable.ic_reviewers)
    )

    /**
     * -1 means no tab has been shown yet, so the first selection always counts as a change; only
     * the listener updates it, once a switch is decided.
     */
    private var currentTabIndex = -1

    override fun openTab(index: Int) {
        selectTab(index)
    }

    override fun setTabsVisible(visible: Boolean) {
        ViewUtil.setVisibleOrGone(getCachedView(R.id.tabLayoutHorseContentRace), visible)
        // The floating button needs both visible tabs and a true CMS flag; a missing config hides
        // it.
        ViewUtil.setVisibleOrGone(getCachedView(R.id.fabButtonSelvoVex), visible && resourceRepository.cms.config?.tjkContentViewSwitch == true)
        ViewUtil.setVisibleOrGone(getCachedView(R.id.viewMargin), visible)
    }

    override fun showRaceMessage(marketName: String, hippodromeName: String, activated: Boolean) {
        (getCachedView(R.id.fabButtonSelvoVex) as LinearLayout).isActivated = activated
        (getCachedView(R.id.textViewSelvoVexMarketName) as AppCompatTextView).text = marketName
        (getCachedView(R.id.textViewSelvoVexHippodromeName) as AppCompatTextView).text = hippodromeName
    }

    override fun getLayoutId(): Int = R.layout.activity_horse_race

    /**
     * Sets the background drawable, checking the current resource ID to avoid unnecessary window updates.
     */
    override fun setWindowBackground(resId: Int) {
        if (backgroundResId != resId) {
            window.setBackgroundDrawableResource(resId)
            backgroundResId = resId
        }
    }

    /**
     * Initializes the UI tabs and sets up the click listeners for the bottom navigation.
     */
    override fun initViews() {
        val tabs = if (resourceRepository.cms.config?.tjkContentViewSwitch == false) limitedTabs else allTabs
        tabs.forEach { tabData ->
            val tabLayout = getCachedView(R.id.tabLayoutHorseContentRace) as TabLayout
            val tab = tabLayout.newTab().apply {
                text = resourceRepository.getString(tabData.titleRes)
                setIcon(tabData.iconRes)
                // New tabs start with the unselected grey tint; the listener re-tints them as the
                // selection changes.
                tintTab(this, R.color.bluey_grey)
            }
            tabLayout.addTab(tab)
        }

        (getCachedView(R.id.tabLayoutHorseContentRace) as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                (getCachedView(R.id.tabLayoutHorseContentRace) as TabLayout).apply {
                    val unselectedColor = resourceRepository.getColor(R.color.theme_gri)
                    val selectedColor = resourceRepository.getColor(R.color.theme_main_green)
                    // Text colours are set again on every selection: grey for unselected tabs,
                    // theme green for the selected one.
                    setTabTextColors(unselectedColor, selectedColor)
                }
                tintTab(tab, R.color.theme_main_green)
                val clickedPosition = tab.position
                val currentFragment = navigationController.currentFragment()

                if (clickedPosition == currentTabIndex && currentFragment is BaseSelvoVexFragment<*>) {
                }

                // Reselecting the current tab while home is shown only logs the click
                if (currentTabIndex != clickedPosition || currentFragment !is HomeFragment) {
                    // A labelled run block lets each early exit skip the fragment swap while still
                    // reaching the analytics call below.
                    run switchTab@{
                        // A tab's root fragment is on top: reselecting its tab does nothing, and
                        // picking another tab goes straight to the swap without detaching it.
                        if (currentFragment is SelvoVexCouponFragment || currentFragment is SelvoVexFragment || currentFragment is SelvoVexReviewFragment) {
                            if (clickedPosition == currentTabIndex) return@switchTab
                        } else if (clickedPosition == currentTabIndex) {
                            // A nested fragment is on top and its own tab was reselected: the
                            // stack is cleared, and for any tab but BET back handling runs instead
                            // of creating a new fragment.
                            navigationController.clearBackStack()
                            if (clickedPosition != SelvoVexTabType.BET.value) {
                                onBackPressed()
                                return@switchTab
                            }
                        } else {
                            currentFragment?.let {
                                // Another tab was picked while a nested fragment was on top, so
                                // that fragment is detached before the swap.
                                navigationController.detach(it)
                            }
                        }

                        currentTabIndex = clickedPosition

                        // A position with no matching type value gives null and falls into the
                        // else branch below.
                        val selectedTabType = SelvoVexTabType.values().firstOrNull { it.value == clickedPosition }

                        val targetFragment = when (selectedTabType) {
                            SelvoVexTabType.BET -> SelvoVexFragment()
                            SelvoVexTabType.COUPONS -> SelvoVexCouponFragment()
                            SelvoVexTabType.REVIEWS -> SelvoVexReviewFragment()
                            else -> {
                                // SANTRA, or no matching type at all, finishes the activity
                                // instead of showing a fragment.
                                finish(); return@switchTab
                            }
                        }

                        // TabNav extras are merged into any arguments the new fragment already
                        // has, or become its arguments; clearing them afterwards keeps them out of
                        // later tab switches.
                        pendingExtras?.let { extras ->
                            targetFragment.arguments?.putAll(extras) ?: run {
                                targetFragment.arguments = extras
                            }
                        }
                        pendingExtras = null

                        // Clearing first makes the new tab fragment the root of the stack.
                        navigationController.clearBackStack()
                        navigationController.navigateTo(targetFragment, false)
                    }
                }

                // Runs for every selection and reselection, including ones that changed nothing,
                // and uses the tab's visible label.
                analyticsManager.track(AnalyticEvents.Click(AnalyticsActionCategory.TAB_MAIN, tab.text.toString()))
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tintTab(tab, R.color.bluey_grey)
            }
            // Reselection reuses the selection logic, so tapping the active tab can pop nested
            // screens.
            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabSelected(tab)
            }
        })

        (getCachedView(R.id.fabButtonSelvoVex) as LinearLayout).setOnClickListener(
            DialogActionClickListener(this, 28)
        )
    }

    override fun showBetslipFragment() {
        val framentTag = "BetslipSelvoVexFragment"
        // Skipped when a fragment with this tag is already registered with the fragment manager.
        supportFragmentManager.findFragmentByTag(framentTag) ?: ViewUtil.showDialog(BetslipSelvoVexFragment(), supportFragmentManager)
    }

    override fun onClose() {
        onBackPressed()
    }

    override fun onPlayCompleted() {
        showBetslipFragment()
    }

    override fun expandBottomSheet() {
        // Selecting the BET tab lets the tab listener do the navigation.
        selectTab(SelvoVexTabType.BET.value)
    }

    override fun collapseBetslip() {
        (supportFragmentManager.findFragmentByTag("BetslipSelvoVexFragment") as? DialogFragment)?.dismiss()
    }

    private fun getCachedView(id: Int): android.view.View? {
        // A findViewById miss returns null without caching, so later calls try the lookup again;
        // found views are kept for the activity's lifetime.
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }

    override fun onBackPressed() {
        // The keyboard is hidden before any navigation.
        KeyboardUtil.hideKeyboard(getCachedView(R.id.tabLayoutHorseContentRace))

        if (navigationController.canGoBack()) {
            navigationController.goBack()
            // After the pop, the fragment now on top restores its own background and tab
            // visibility through its page callback.
            val currentFragment = navigationController.currentFragment()
            if (currentFragment is BaseSelvoVexFragment<*>) {
                currentFragment.also {
                    it.selvoVexPageCallback.setWindowBackground(it.getBackgroundRes())
                    it.selvoVexPageCallback.setTabsVisible(it.shouldShowTabs())
                }
            }
        } else {
            // At the root of the stack, SANTRA and BET leave through the default back behaviour
            // and any other tab returns to BET. Example: back at the root of REVIEWS selects BET,
            // and a second back exits.
            val tabsThatShouldNotReturnToOthers = arrayOf(SelvoVexTabType.SANTRA.value, SelvoVexTabType.BET.value)
            if (currentTabIndex in tabsThatShouldNotReturnToOthers) {
                super.onBackPressed()
            } else {
                selectTab(SelvoVexTabType.BET.value)
            }
        }
    }

    override fun createInitialFragment(): BaseFragment? {
        // No fragment is created here; the first one comes from handleIntent selecting a tab.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every launch ends in some navigation, because a missing or unknown action falls into
        // handleIntent's else branch, which selects BET.
        handleIntent(intent)
        analyticsManager.track(AnalyticEvents.WisPageVisit(this, "tjk_mainpage"))
    }

    override fun onNewIntent(intent: Intent?) {
        // A reused instance sends new intents through the same handling as a fresh launch.
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Handles deep links and internal navigation intents based on the intent action.
     */
    fun handleIntent(intent: Intent?) {
        val extras = intent?.extras
        when (intent?.action) {

            "FragmentNav" -> {
                // BET is selected first, so the pushed fragment sits above the program tab; with
                // no component extra only this tab switch happens.
                selectTab(SelvoVexTabType.BET.value)
                val fragmentClazz = extras?.get("component") ?: return
                // The component extra must be a Class for a BaseFragment subclass with a no-arg
                // constructor; all intent extras become its arguments.
                val fragment = (fragmentClazz as Class<*>).newInstance() as BaseFragment
                fragment.arguments = extras
                // Coupon details are not shown while the coupon content is switched off; BET stays
                // selected instead.
                if (fragment is SelvoVexCouponDetailFragment && resourceRepository.cms.config?.tjkContentViewSwitch == false) {
                    selectTab(SelvoVexTabType.BET.value)
                } else {
                    navigationController.navigateTo(fragment, false)
                }
            }

            "DialogFragmentNav" -> {
                // If the component is missing or not a Class, the cast gives null and no dialog is
                // shown; a shown dialog is tagged with its simple class name.
                val dialogClazz = (extras?.get("component") as? Class<BaseDaggerDialogFragment>)
                val dialog = dialogClazz?.newInstance() ?: return
                dialog.arguments = extras
                dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
            }

            "TabNav" -> {
                if (extras == null) return
                // getInt returns 0 when selectedTab is absent, which selects the first tab.
                val selectedTab = extras.getInt("selectedTab")
                // A request for the coupons tab while coupons are switched off is sent to BET.
                if (allTabs[selectedTab].type == SelvoVexTabType.COUPONS && resourceRepository.cms.config?.tjkContentViewSwitch == false) {
                    selectTab(SelvoVexTabType.BET.value)
                    return
                }
                val currentFragment = navigationController.currentFragment()
                // Stored before selectTab, so the listener can attach these extras to the fragment
                // it creates.
                pendingExtras = extras
                // A different tab goes through the listener, which consumes the extras; the same
                // tab continues below.
                if (selectedTab != currentTabIndex) {
                    selectTab(selectedTab)
                    return
                }
                if (currentFragment != null) {
                    // Same tab with a nested fragment on top: the stack is cleared back to the
                    // tab's root, which then restores its state from the extras.
                    if (currentFragment !is SelvoVexFragment &&
                        currentFragment !is SelvoVexCouponFragment &&
                        currentFragment !is SelvoVexReviewFragment
                    ) {
                        navigationController.clearBackStack()
                    }
                }
                (navigationController.currentFragment() as? BaseSelvoVexFragment<*>)?.restoreState(extras)
            }

            "ActivityNav" -> {
                val component = extras?.getString("component")
                when (component) {
                    SelvoVexActivity::class.java.name -> {
                        // A nested intent is handled recursively; without one the BET tab is
                        // shown. Other component names do nothing.
                        val targetIntent = intent?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                        if (targetIntent != null) {
                            handleIntent(targetIntent)
                        } else {
                            selectTab(SelvoVexTabType.BET.value)
                        }
                    }
                }
            }
            else -> {

                // Missing or unknown actions default to the BET tab.
                selectTab(SelvoVexTabType.BET.value)
            }
        }
    }

    /**
     * Activates a specific tab in the [TabLayout], which indirectly triggers fragment navigation.
     */
    fun selectTab(index: Int) {
        (getCachedView(R.id.tabLayoutHorseContentRace) as TabLayout).getTabAt(index)?.select()
    }

    /**
     * Helper to tint the resource-provided icon to match the tab color.
     */
    private fun tintTab(tab: TabLayout.Tab?, colorRes: Int) {
        // SRC_IN keeps the icon's shape and replaces its colour entirely; a tab with no icon is
        // skipped.
        val color = ContextCompat.getColor(this, colorRes)
        tab?.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    companion object
}
