/*
 * Shows one selected digital game inside a web view. The game comes from the fragment arguments in
 * onCreate. When showGames receives the game list, the fragment either passes the game to the
 * presenter's launchGame or builds an HTML page around the session access token straight away.
 * loadGame is the presenter-side entry into the same page builder. The page is built per provider
 * and loaded as inline HTML. onResume records a start time and onPause logs the time spent with
 * the game's name from the stored list, so the list and the timestamp are shared between those
 * callbacks.
 */
package com.ixrora.ui.jaldaRix.gamesPlay

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameProvider
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.session.SessionManager
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.util.extensions.Utility

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class JaldaRixPlayFragment : BaseJaldaRixFragment<JaldaRixPlayContract.Presenter>(), JaldaRixPlayContract.View {
    /**
     * Read from the fragment arguments in onCreate. When it is null or its play button is
     * inactive, showGames closes the screen instead of loading anything.
     */
    var selectedGame: DigitalGame? = null
    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Set in onResume and read in onPause. It stays null until the first resume, and while it is
     * null no timer event is logged.
     */
    var resumeTimeMillis: Long? = null
    /**
     * Holds at most the web view entry under R.id.webview. findViewByIdCached fills it lazily and
     * onDestroyView empties it.
     */
    val viewCache = LinkedHashMap<Int, android.view.View>()
    /**
     * The last list passed to showGames. onPause searches it for the selected game's name, so
     * before the first call the name lookup finds nothing.
     */
    var games: ArrayList<DigitalGame> = ArrayList()

    companion object {}

    override fun showGames(games: ArrayList<DigitalGame>) {
        // Stored before the checks below, so the name lookup in onPause works even when the screen
        // then closes.
        this.games = games
        val digitalGame = this.selectedGame
        if (digitalGame == null || !digitalGame.isPlayButtonActive) {
            handleBackPress()
            return
        }
        val game = this.selectedGame
        if (game == null || !game.isPlayButtonActive) {
            handleBackPress()
        } else {
            val gameType = game.gameType
            // These games are started through the presenter; the rest load directly with the session token
            val launchedByPresenter = gameType == DigitalGameType.KENO.gameType || gameType == DigitalGameType.VIRTUAL_PENALTY.gameType || gameType == DigitalGameType.LUCKY_SIX.gameType || gameType == DigitalGameType.SPIN_OF_FORTUNE.gameType || gameType == DigitalGameType.ROCK_PAPER_SCISSORS.gameType || gameType == DigitalGameType.NINJA.gameType || gameType == DigitalGameType.ATLANTIS.gameType || gameType == DigitalGameType.TOWER_RUSH.gameType || gameType == DigitalGameType.COIN_FLIP.gameType
            // For example, a KENO game goes to presenter.launchGame. A type outside this list
            // loads at once with the stored access token, or with an empty string when the token
            // is null.
            if (launchedByPresenter) {
                presenter.launchGame(game)
            } else {
                loadGameInWebView(sessionManager.token.accessToken.orEmpty(), game)
            }
        }
    }

    override fun reload() {
        // There is no in-place reload here; the screen is simply closed.
        handleBackPress()
    }

    fun clearCache2() {
        this.viewCache.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_digital_games_play
    }

    override fun setupView(rootView: android.view.View) {
    }

    override fun getBackgroundRes(): Int {
        return R.color.black_four
    }

    override fun isPageVisible(): Boolean {
        return false
    }

    override fun isPlayEnabled(): Boolean {
        return false
    }

    override fun isHistoryEnabled(): Boolean {
        return true
    }

    override fun isFavoriteEnabled(): Boolean {
        return true
    }

    // Only the web view is looked up and cached, whatever id is passed
    fun findViewByIdCached(id: Int): android.view.View? {
        val linkedHashMap = this.viewCache
        var view = linkedHashMap[R.id.webview]
        if (view == null) {
            view = getView()?.findViewById(R.id.webview)
            if (view != null) {
                linkedHashMap[R.id.webview] = view
            }
        }
        return view
    }

    /**
     * Runs while the fragment's view exists, because each cast of findViewByIdCached assumes a
     * non-null web view. JavaScript, automatic windows and media playback without a user gesture
     * are switched on first, since every page built below runs inline scripts. Each branch returns
     * a whole page with one game frame, and the session token goes directly into the frame URL or
     * the starter config.
     */
    fun loadGameInWebView(sessionId: String, jaldaRixObject: DigitalGame) {
        (findViewByIdCached(R.id.webview) as WebView).webViewClient = WebViewClient()
        (findViewByIdCached(R.id.webview) as WebView).settings.javaScriptEnabled = true
        (findViewByIdCached(R.id.webview) as WebView).settings.javaScriptCanOpenWindowsAutomatically = true
        (findViewByIdCached(R.id.webview) as WebView).settings.pluginState = WebSettings.PluginState.ON
        (findViewByIdCached(R.id.webview) as WebView).settings.mediaPlaybackRequiresUserGesture = false
        (findViewByIdCached(R.id.webview) as WebView).webChromeClient = WebChromeClient()
        val webView = findViewByIdCached(R.id.webview) as WebView
        // The provider is derived from the game type alone, so every game with the same type gets
        // the same page layout.
        val digitalGameProviderFindProvider = DigitalGameType.findProvider(jaldaRixObject.gameType)
        val html: String = when (digitalGameProviderFindProvider) {
            DigitalGameProvider.NSOFT -> {
                val builder = StringBuilder("<html>\n<head>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">\n<script>(function(w,d,s,l,i){w[l]=w[l]||[];w[l].push({'gtm.start':\nnew Date().getTime(),event:'gtm.js'});var f=d.getElementsByTagName(s)[0],j=d.createElement(s),dl=l!='dataLayer'?'&l='+l:'';j.async=true;j.src='https://www.googletagmanager.com/gtm.js?id='+i+dl;f.parentNode.insertBefore(j,f);})(window,document,'script','dataLayer','GTM-XXXXXXX');</script></head>\n<body style=\"margin:0 !important\">\n<iframe\nid=\"seven-plugin\"\n")
                val gameType = jaldaRixObject.gameType
                // Only three types have their own path; any other type in this branch falls back
                // to keno. For LUCKY_SIX the frame source becomes authUrl followed by
                // /luckysix?auth=b2b&token=<session>&lang=tr&id=<lastName>&authStrategy=token.
                val gamePath = if (gameType == DigitalGameType.KENO.gameType) {
                    "keno"
                } else if (gameType == DigitalGameType.VIRTUAL_PENALTY.gameType) {
                    "vps"
                } else if (gameType == DigitalGameType.LUCKY_SIX.gameType) {
                    "luckysix"
                } else {
                    "keno"
                }
                // The id parameter carries sessionManager.lastName. The resizer script added next
                // accepts only authUrl as origin. It sets the frame height to window.innerHeight
                // at start and on every window resize, because the iframe markup itself fixes only
                // the width.
                builder.append("src=${jaldaRixObject.authUrl}/$gamePath?auth=b2b&token=$sessionId&lang=tr&id=${sessionManager.lastName}&authStrategy=token")
                    .append("\nframeborder=\"0\"\nscrolling=\"no\"\nstyle=\"width: 100%;\">\n</iframe>\n<script src=\"https://assets.nsoft-cdn.com/public/cdn/iframe-resizer/3.4.0/script.js\"></script>\n<script>\n")
                    .append("iFrameResize({checkOrigin: [ '" + jaldaRixObject.authUrl + "'],autoResize: false,initCallback: function (iframe) {iframe.style.height = window.innerHeight + \"px\";window.addEventListener(\"resize\", function(e) {iframe.style.height = window.innerHeight + \"px\";})}})")
                    .append("\n</script>\n</body>\n</html>\n")
                    .toString()
            }
            // This provider gets a plain full-size frame whose URL carries the token plus fixed
            // balance, language and currency parameters.
            DigitalGameProvider.D106 -> "<html>\n<head>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">\n<script>(function(w,d,s,l,i){w[l]=w[l]||[];w[l].push({'gtm.start':\nnew Date().getTime(),event:'gtm.js'});var f=d.getElementsByTagName(s)[0],j=d.createElement(s),dl=l!='dataLayer'?'&l='+l:'';j.async=true;j.src='https://www.googletagmanager.com/gtm.js?id='+i+dl;f.parentNode.insertBefore(j,f);})(window,document,'script','dataLayer','GTM-XXXXXXX');</script></head>\n<body style=\"margin:0 !important\">\n<iframe\nframeborder=\"0\"\n" +
                "src=${jaldaRixObject.authUrl}?token=$sessionId&balance=true&lang=tr&currency=tl" +
                "\nstyle=\"width: 100%; height: 100%;\">\n</iframe>\n</body>\n</html>\n"
            DigitalGameProvider.DIGI -> {
                // The launch path is appended straight after authUrl with no separator, so authUrl
                // must end with a slash for the URL to be well formed.
                val operatorId = Utility.orEmpty(jaldaRixObject.operatorId)
                "<html>\n<head>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">\n</head>\n<body style=\"margin:0 !important\">\n<iframe\nframeborder=\"0\"\n" +
                    "src=${jaldaRixObject.authUrl}Games/Launch/V5?gid=${jaldaRixObject.gameId}&plm=1&tkn=$sessionId&d=1&dvt=2&lng=TR&oid=$operatorId&hmu=home.example&dpu=depositpage.com" +
                    "\nstyle=\"width: 100%; height: 100%;\">\n</iframe>\n</body>\n</html>\n"
            }
            else -> {
                // The remaining providers load a starter script, which builds the frame inside
                // iframeContainer from the config object below. MerchantId, GameId and ProductId
                // are interpolated without quotes, so they appear as bare JavaScript values, and a
                // null field would print as null.
                val builder = StringBuilder("<html>\n<head>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n<script>(function(w,d,s,l,i){w[l]=w[l]||[];w[l].push({'gtm.start':\nnew Date().getTime(),event:'gtm.js'});var f=d.getElementsByTagName(s)[0],j=d.createElement(s),dl=l!='dataLayer'?'&l='+l:'';j.async=true;j.src='https://www.googletagmanager.com/gtm.js?id='+i+dl;f.parentNode.insertBefore(j,f);})(window,document,'script','dataLayer','GTM-XXXXXXX');</script></head>\n<body>\n")
                // This one check picks both the script source and the global startGame call, so
                // the two always belong to the same starter.
                val isTombala = jaldaRixObject.gameType == DigitalGameType.TOMBALA.gameType
                builder.append("<script src=\"" + (if (isTombala) "https://gameapi.mobilproses.com/js/GameStarter.js" else "https://static-cdn.betsolutions.com/casino/GameStarter/Prod/gameStarter.min.js?v=18092019053918") + "\"></script>")
                    .append("\n<div id=\"iframeContainer\">\n\n</div>\n<script>\nvar config = {\n")
                    .append("\"Token\": \"$sessionId\",").append('\n')
                    .append("\"MerchantId\": ${jaldaRixObject.merchantId},").append("\n\"Lang\": \"tr-TR\",\n")
                    .append("\"GameId\": ${jaldaRixObject.gameId},").append('\n')
                    .append("\"ProductId\": ${jaldaRixObject.productId},")
                    .append("\n\"IsFreeplay\": 0,\n\"Platform\": \"mobile\",\n\"IframeContainerId\": \"iframeContainer\",\n\"IframeId\": \"gameIFrame\",\n\"GameOpenType\": \"iframe\",\n")
                    .append("\"AuthUrl\": \"${jaldaRixObject.authUrl}\",")
                    .append("\n\"WindowWidth\": 1280,\n\"ResizeWindow\": true\n};\n")
                    .append(if (jaldaRixObject.gameType == DigitalGameType.TOMBALA.gameType) "MobilProses.GameStarter.startGame(config);" else "Charismatic.Casino.GameStarter.startGame(config);")
                    .append("\n</script>\n<noscript><iframe src=\"https://www.googletagmanager.com/ns.html?id=GTM-XXXXXXX\"\nheight=\"0\" width=\"0\" style=\"display:none;visibility:hidden\"></iframe></noscript><style type=\"text/css\">\n#gameIFrame {\n     width: 100% !important;\n     height: 100% !important;\n     border: none;\n     text-align: center;\n     background-color: Black;\n}\nhtml, body {\n     width: 100% !important;\n     height: 100% !important;\n     margin: 0;\n     padding: 0;\n}\n</style>\n</body>\n</html>\n")
                    .toString()
            }
        }
        // With a null base URL the page has no origin of its own. Every script and frame source
        // above is an absolute URL, so none of them depends on one.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /**
     * The presenter's route into the web view; it does the same work as the direct path in
     * showGames.
     */
    override fun loadGame(sessionId: String, jaldaRixObject: DigitalGame) {
        loadGameInWebView(sessionId, jaldaRixObject)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // A safe cast: a missing argument, or one of another type, leaves selectedGame null, and
        // showGames then closes the screen.
        this.selectedGame = arguments?.getSerializable("gameType") as? DigitalGame
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cached web view here means a recreated view is looked up again rather than
        // getting the old one.
        clearCache2()
    }

    /**
     * The web view is given an empty URL before the base onPause runs; this needs the web view to
     * be present.
     */
    override fun onPause() {
        (findViewByIdCached(R.id.webview) as WebView).loadUrl("")
        super.onPause()
        val resumeTime = this.resumeTimeMillis
        if (resumeTime != null) {
            // Whole seconds, truncated. For example, a resume at 10000 ms and a pause at 75500 ms
            // give 65500 ms, which is logged as "65".
            val seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - resumeTime).toString()
            // The name comes from the game list rather than from selectedGame, matched by type. A
            // failed match gives null, which is passed through Utility.orEmpty.
            val playedGame = this.games.firstOrNull { it.gameType == selectedGame?.gameType }
            analyticsManager.logEvent(AnalyticEvents.JaldaRix.PageTimer(seconds, Utility.orEmpty(playedGame?.name)))
        }
    }

    override fun onResume() {
        super.onResume()
        // The timestamp is set before the presenter is notified, so on each resume the time on
        // screen counts from here.
        this.resumeTimeMillis = System.currentTimeMillis()
        presenter.onScreenResumed()
    }
}
