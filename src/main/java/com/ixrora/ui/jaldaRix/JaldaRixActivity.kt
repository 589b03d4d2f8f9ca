/*
 * Hosts a set of digital games behind three tabs, a spinner that lists the games and a balance
 * display. onCreate reads the requested game type from the launching intent and asks the presenter
 * to load games. The presenter answers with showGames or showEmptyState, and showGames builds the
 * spinner and then acts on any deeplink in the intent. The methods share games and
 * selectedGameType, and selectGame detaches the spinner listener while it changes the selection.
 * Internal games go through a permission check in openGameForType, while external games need a
 * login through loginLauncher before openExternalGame passes them to the presenter.
 */
package com.ixrora.ui.jaldaRix

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.jaldaRix.gamesPlay.JaldaRixPlayFragment
import com.ixrora.ui.jaldaRix.gamesPlay.adapter.JaldaRixPlayAdapter
import com.ixrora.ui.jaldaRix.help.helpDetail.JaldaRixHelpFragment
import com.ixrora.ui.selvovex.SelvoVexTab
import com.ixrora.ui.selvovex.SelvoVexTabType
import com.ixrora.ui.login.LoginActivity
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setVisibleOrGone
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_digital_games.*
import javax.inject.Inject

class JaldaRixActivity : BaseMvpActivity<JaldaRixContract.Presenter>(), JaldaRixContract.View, JaldaRixPageCallback, AdapterView.OnItemSelectedListener {

    /**
     * Created in showGames and null until the presenter delivers the list, which is why selectGame
     * reaches it through a safe call.
     */
    var gamesAdapter : JaldaRixPlayAdapter? = null
    /**
     * Counts onItemSelected calls where both the new game and the previously selected game are
     * found. The related-game event is sent only once the count passes one, so the first such
     * selection is never reported.
     */
    var relatedSelectionCount = 0
    /**
     * Starts at -1. onBackPressed compares it with the SANTRA and BET tab values to decide whether
     * back leaves the activity.
     */
    var selectedTabIndex = -1
    /**
     * Key of the current game. Lookups match it against both gameType and gameClass, so either
     * form identifies a game.
     */
    var selectedGameType = ""
    /**
     * Stays empty until showGames runs, so lookups made before then find nothing.
     */
    var games = arrayListOf<DigitalGame>()
    /**
     * Tabs are added in this array order, so positions passed to selectTab follow it.
     */
    val tabs = arrayOf(SelvoVexTab(SelvoVexTabType.SANTRA, "title_navbar_digital_games_santra", R.drawable.ic_santra), SelvoVexTab(SelvoVexTabType.BET, "title_navbar_digital_games_dg", R.drawable.ic_tab_digital_games), SelvoVexTab(SelvoVexTabType.REVIEWS, "title_navbar_digital_games_helpmenu", R.drawable.ic_help_outline_24))
    @Inject
    lateinit var navigationController : JaldaRixNavigationController
    @Inject
    lateinit var resourceRepository : ResourceRepository
    @Inject
    lateinit var sessionManager : SessionManager
    @Inject
    lateinit var bottomSheetDialogBuilderFactory : BottomSheetDialogBuilderFactory
    @Inject
    lateinit var jaldaRixPlayHelper : JaldaRixPlayHelper
    override fun getLayoutId() = R.layout.activity_digital_games

    /**
     * Registered in a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. Only RESULT_OK retries the external game, using whatever
     * selectedGameType holds at that moment, and a cancelled login does nothing.
     */
    val loginLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            openExternalGame()
        }
    }

    /**
     * With no games to show, back handling takes over, which either pops a fragment or closes the
     * activity.
     */
    override fun showEmptyState() {
        onBackPressed()
    }

    override fun showGames(games : ArrayList<DigitalGame>) {
        this.games = games
        this.gamesAdapter = JaldaRixPlayAdapter(this, games, selectedGameType)
        gameListSpinner.adapter = gamesAdapter
        gameListSpinner.onItemSelectedListener = this
        // Syncs the spinner with the game type that onCreate read from the intent.
        selectGame(selectedGameType)
        gameListSpinner.setSpinnerEventsListener(JaldaRixActivityShowGamesClosure(games, this))
        val deeplinkIntent = intent

        // The page opens only when this resource string is exactly "true". Any other value backs
        // out right away.
        if(resourceRepository.getString("digital_games_main_page_visible") == "true"){
            val bundle = deeplinkIntent?.extras
            val deeplinkGameType = bundle?.getString("gameType")
            // Without a game type in the extras, the general permission check runs with the
            // default preference closure.
            if(bundle == null || bundle.isEmpty || deeplinkGameType.isNullOrEmpty()){
                jaldaRixPlayHelper.checkPermission(preferenceKey = null, onConfirmed = JaldaRixActivityCheckGamePreferenceClosure(this), onResult = null)
            }
            // Only intents with action "ActivityNav" are handled as deeplinks. Other intents stop
            // after the permission check above.
            if(deeplinkIntent?.action == "ActivityNav"){
                selectTab(JaldaRixTabType.GAMES.value)
                if (!deeplinkGameType.isNullOrEmpty()) {
                    // The "yardim" value routes to the help tab. A help fragment is pushed only
                    // when a pageType extra is present.
                    if (deeplinkGameType == "yardim") {
                        selectTab(JaldaRixTabType.HELP.value)
                        val pageType : String? = bundle?.getString("pageType")
                        pageType?.let { navigationController.addFragment(JaldaRixHelpFragment.newInstance(0, it), true) }
                    } else {
                        // The lookup uses selectedGameType from onCreate, not deeplinkGameType. If
                        // no loaded game matches, the activity backs out and the method returns.
                        val game = games.firstOrNull { listOf(it.gameType, it.gameClass).contains(selectedGameType) } ?: return onBackPressed()
                        selectGame(deeplinkGameType)
                        if (deeplinkGameType.isNotEmpty()) {
                            // Clears the current fragment before the deeplinked game opens on top.
                            navigationController.popBackStack()
                            when {
                                // Raffle and scratch accept either their gameType or their
                                // deeplink key, and both go through the permission check with the
                                // deeplink bundle.
                                deeplinkGameType == DigitalGameType.RAFFLE.gameType || deeplinkGameType == DigitalGameType.RAFFLE.deeplink -> {
                                    openGameForType(DigitalGameType.RAFFLE.gameType, JaldaRixActivityTryOfferDeeplinkClosure(this, bundle))
                                }
                                deeplinkGameType == DigitalGameType.SCRATCH.gameType || deeplinkGameType == DigitalGameType.SCRATCH.deeplink -> {
                                    openGameForType(DigitalGameType.SCRATCH.gameType, JaldaRixActivityTryOfferDeeplinkClosure2(this, bundle))
                                }
                                else -> {
                                    // Every other game needs a session. The game type travels with
                                    // the login intent, and loginLauncher resumes through
                                    // openExternalGame.
                                    if(!sessionManager.isLoggedIn){
                                        loginLauncher.launch(LoginActivity.createIntent(this, null, null, true).putExtra("gameType", deeplinkGameType))
                                    } else {
                                        openExternalGame()
                                    }
                                }
                            }
                        } else {
                            jaldaRixPlayHelper.checkPermission(preferenceKey = null, onConfirmed = JaldaRixActivityCheckGamePreferenceClosure(this), onResult = null)
                        }
                        // Hyphens are removed from the page name, so a value like "coin-flip" is
                        // logged as "jaldarix_coinflip".
                        analyticsManager.sendEvent(AnalyticEvents.WisPageVisit(this, "jaldarix_" + deeplinkGameType.replace("-", "")))
                    }
                }
            }
        } else {
            onBackPressed()
        }
    }

    /**
     * The tab bar's visibility follows what the loaded page asks for.
     */
    override fun onPageLoaded(isVisible : Boolean) {
        tabLayoutJaldaRix.setVisibleOrGone(isVisible)
    }

    /**
     * Used to refresh the balance. When logged in, the balance is formatted with decimals and
     * pennies and the currency icon is shown. When logged out, the icon is hidden and the text is
     * cleared.
     */
    override fun hideLoading() {
        textViewRaffleHomeAmount.text = if (sessionManager.isLoggedIn) {
            imageViewRaffleHomeTL.setVisibleOrGone(true)
            SpannableString(Money.MoneyFormatBuilder(Money.fromDouble(sessionManager.balance)).decimal(true).penny(true).toString()).apply {
                setSpan(RelativeSizeSpan(1f), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }.toString()
        } else {
            imageViewRaffleHomeTL.setGone()
            String.emptyString()
        }
    }

    override fun onLoadingChanged(isVisible : Boolean) {
        // The game spinner's visibility follows the page's loading flag.
        gameListSpinner.setVisibleOrGone(isVisible)
    }

    override fun onRefreshChanged(isActive : Boolean) {
        // The balance container's visibility follows the page's refresh flag.
        linearLayoutAmountContainer.setVisibleOrGone(isActive)
    }

    /**
     * A refresh request from a page is handled as a back press.
     */
    override fun onPageRefresh() {
        this.onBackPressed()
    }

    override fun onPageChanged(@DrawableRes backgroundRes : Int) {

    }

    /**
     * Hides or shows the toolbar and the spinner together.
     */
    override fun onVisibilityChanged(isVisible : Boolean) {
        this.toolbar.setVisibleOrGone(isVisible)
        this.gameListSpinner.setVisibleOrGone(isVisible)
    }

    /**
     * Builds one tab per tabs entry, with its title taken from resources. Each icon is tinted
     * bluey_grey when the tab is created.
     */
    override fun initViews() {
        tabs.forEach { tab ->
            tabLayoutJaldaRix.newTab().apply {
                text = resourceRepository.getString(tab.titleRes)
                setIcon(tab.iconRes)
                tintTabIcon(this, R.color.bluey_grey)
            }.let {
                tabLayoutJaldaRix.addTab(it)
            }
        }
        tabLayoutJaldaRix.addOnTabSelectedListener(JaldaRixActivitySetupTabLayoutClosure2(this))
        toolbar.setNavigationOnClickListener(BackButtonClickListener(this))
    }

    /**
     * With a fragment back stack, pops one entry and then restores the toolbar, tab and spinner
     * state from the fragment now on top, through its pageCallback. Without one, back leaves the
     * activity only from the SANTRA or BET tab, and from any other tab it switches to BET instead.
     */
    override fun onBackPressed() {
        if (navigationController.hasBackStack()) {
            navigationController.popBackStack()
            navigationController.getCurrentFragment().apply {
                if (this is BaseJaldaRixFragment<*>) {
                    with (this) {
                        pageCallback.onPageChanged(getBackgroundRes())
                        pageCallback.onPageLoaded(isPlayEnabled())
                        pageCallback.onLoadingChanged(isHistoryEnabled())
                        notifyPageVisible(isPageVisible())
                        notifyPageSelected(isFavoriteEnabled())
                    }
                }
            }
        } else if (listOf(SelvoVexTabType.SANTRA.value, SelvoVexTabType.BET.value).contains(selectedTabIndex)) {
            super.onBackPressed()
        } else selectTab(SelvoVexTabType.BET.value)

    }

    /**
     * No fragment is shown at start, because content comes from the tabs and the navigation
     * controller.
     */
    override fun createInitialFragment() : BaseFragment? = null

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing gameType extra defaults to "" before it is normalized through findGameType.
        selectedGameType = DigitalGameType.findGameType(intent?.extras?.getString("gameType", "").orEmpty())
        // The loaded games come back through showGames or showEmptyState.
        presenter.loadGames()
        analyticsManager.sendEvent(AnalyticEvents.WisPageVisit(this, "jaldarix_mainpage"))
    }

    /**
     * Matches either the gameType or the deeplink key of each known game to pick an analytics
     * event. Unmatched types send no event but still open the play fragment.
     */
    override fun showGameDetail(game : DigitalGame) {
        val gameType: String = game.gameType
        if (gameType == DigitalGameType.TOMBALA.gameType || gameType == DigitalGameType.TOMBALA.deeplink) {
            analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ViewJaldaRixTombala)
        } else if (gameType == DigitalGameType.ZEPLIN.gameType || gameType == DigitalGameType.ZEPLIN.deeplink) {
            analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ViewJaldaRixZeplin)
        } else if (gameType == DigitalGameType.MAYIN_TARLASI.gameType || gameType == DigitalGameType.MAYIN_TARLASI.deeplink) {
            analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ViewJaldaRixMayinTarlasi)
        } else if (gameType == DigitalGameType.PLINKO.gameType || gameType == DigitalGameType.PLINKO.deeplink) {
            analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ViewJaldaRixPlinko)
        } else if (gameType == DigitalGameType.DICE.gameType || gameType == DigitalGameType.DICE.deeplink) {
            analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ViewJaldaRixDice)
        } else if (gameType == DigitalGameType.FAST_TOMBALA.gameType || gameType == DigitalGameType.FAST_TOMBALA.deeplink) {
            analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ViewJaldaRixFastTombala)
        } else if (gameType == DigitalGameType.LUCKY_SIX.gameType || gameType == DigitalGameType.LUCKY_SIX.deeplink) {
            analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ViewJaldaRixLuckySix)
        } else if (gameType == DigitalGameType.ROCK_PAPER_SCISSORS.gameType || gameType == DigitalGameType.ROCK_PAPER_SCISSORS.deeplink) {
            analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ViewRockPaperScissors)
        } else if (gameType == DigitalGameType.NINJA.gameType || gameType == DigitalGameType.NINJA.deeplink) {
            analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ViewNinjaGame)
        } else if (gameType == DigitalGameType.ATLANTIS.gameType || gameType == DigitalGameType.ATLANTIS.deeplink) {
            analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ViewAtlantisGame)
        } else if (gameType == DigitalGameType.COIN_FLIP.gameType || gameType == DigitalGameType.COIN_FLIP.deeplink) {
            analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ViewCoinFlipGame)
        } else if (gameType == DigitalGameType.TOWER_RUSH.gameType || gameType == DigitalGameType.TOWER_RUSH.deeplink) {
            analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ViewTowerRushGame)
        }
        navigationController.addFragment(JaldaRixPlayFragment().apply {
            arguments = Bundle().apply {
                // The whole DigitalGame is passed as a Serializable under the "gameType" key.
                putSerializable("gameType", game)
            }
        }, true)
    }

    /**
     * Returns silently when no loaded game matches selectedGameType or when the match is not
     * "external". Only then does the presenter get the game.
     */
    fun openExternalGame() {
        val game = games.firstOrNull { listOf(it.gameClass, it.gameType).contains(selectedGameType) } ?: return
        if (game.source != "external") return
        presenter.onGameSelected(game)
    }

    /**
     * For internal games only scratch and raffle open anything. Other internal types just pop the
     * back stack. The click event is sent on every path.
     */
    override fun onGameClicked(game : DigitalGame) {
        selectGame(game.gameType)
        navigationController.popBackStack()
        if (game.source == "internal") {
            when (game.gameType) {
                DigitalGameType.SCRATCH.gameType -> openGameForType(DigitalGameType.SCRATCH.gameType, JaldaRixActivityOnGameNavigationSelectedClosure(this))
                DigitalGameType.RAFFLE.gameType -> openGameForType(DigitalGameType.RAFFLE.gameType, JaldaRixActivityOnGameNavigationSelectedClosure2(this))
            }
        } else {
            if(!sessionManager.isLoggedIn){
                loginLauncher.launch(LoginActivity.createIntent(this, null, null, true).putExtra("gameType", game.gameType))
            } else {
                openExternalGame()
            }
        }
        analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ClickJaldaRixItem(id = game.id, digitalName = game.name))
    }

    /**
     * A selection counts only when the id the spinner reports equals some game's id converted to
     * Long.
     */
    override fun onItemSelected(parent : AdapterView<*>?, view : View?, position : Int, id : Long) {
        games.firstOrNull { it.id.toLong() == id }?.apply {
            // The previous game is looked up before selectedGameType is overwritten below, so "it"
            // is the old game and "this" is the new one.
            games.firstOrNull { it.gameType == selectedGameType }?.let {
                relatedSelectionCount++
                if(relatedSelectionCount > 1){
                    analyticsManager.sendEvent(AnalyticEvents.JaldaRix.ClickRelatedGameJaldaRix(gameName = it.name, relatedGameName = this.name))
                }
            }
            selectedGameType = this.gameType
            onGameClicked(this)
        }
    }

    override fun onNothingSelected(parent : AdapterView<*>?) {}

    fun openGameForType(type : String, function: () -> Unit) {
        // type is passed as the preference key. The lambda that backs out fills the onConfirmed
        // slot, and function is wrapped in the onResult closure.
        jaldaRixPlayHelper.checkPermission(type, { onBackPressed() }, JaldaRixActivityCheckGamePreferenceClosure3(function))
    }

    fun selectGame(gameType: String) {
        // Normalizes the key through findGameType, so callers may pass either a gameType or a
        // deeplink value.
        selectedGameType = DigitalGameType.findGameType(gameType)
        with(gameListSpinner) {
            // Detaches the listener while the selection changes. Otherwise onItemSelected would
            // call onGameClicked, which calls selectGame again.
            onItemSelectedListener = null
            gamesAdapter?.let {
                it.setSelectedGame(selectedGameType)
            }
            // indexOfFirst gives -1 when no game matches the normalized key.
            setSelection(games.indexOfFirst { listOf(it.gameType, it.gameClass).contains(selectedGameType) }, false)
            onItemSelectedListener = this@JaldaRixActivity
        }
    }

    fun selectTab(tabIndex: Int) {
        // An index outside the tab range makes getTabAt return null, so nothing is selected.
        tabLayoutJaldaRix.getTabAt(tabIndex)?.select()
    }

    fun tintTabIcon(tab: TabLayout.Tab?, colorRes: Int) {
        val color = ContextCompat.getColor(this, colorRes)
        // SRC_IN recolors the icon's shape with a single color. A null tab or a missing icon is
        // skipped.
        tab?.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
