/*
 * Hosts a league screen. Once the view is ready, it asks the presenter to load the league for the
 * event and sport passed in the launching intent. The presenter then calls back to place either a
 * league card or a broadage fragment into the single frameLayoutLeague container. Intent extras
 * are the only source of the event id, sport type, tab type, league name and broadage id, and each
 * call reads them again. A progress view is shown and hidden from the presenter's load callbacks.
 */
package com.ixrora.ui.eventcard.league

import android.view.View
import androidx.fragment.app.commit
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.broadage.BroadageFragment
import com.ixrora.ui.eventcard.league.card.LeagueCardFragment
import com.ixrora.ui.eventcard.model.BroadageTypeName
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.ProgressView

class LeagueActivity : BaseMvpActivity<LeagueContract.Presenter>(), LeagueContract.View {

    private val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutId(): Int {
        return R.layout.activity_league
    }

    override fun initViews() {
    }

    override fun getScreenName(): String {
        return "Lig Detay"
    }

    override fun onViewReady() {
        val eventId = getEventId()
        // Season and week are left to the contract's null defaults.
        presenter.fetchLeague(eventId, getSportType())
    }


    override fun showLeagueCard() {
        supportFragmentManager.commit {
            val eventId = getEventId()
            val sportType = getSportType()
            val tabType = Utility.orEmpty(
                intent?.extras?.getString(ARG_TAB_TYPE)
            )
            val leagueName = Utility.orEmpty(
                intent?.extras?.getString(ARG_LEAGUE_NAME)
            )
            // Using replace rather than add means whichever of the two show methods ran last owns
            // the container.
            replace(
                R.id.frameLayoutLeague,
                LeagueCardFragment.newInstance(
                    eventId,
                    sportType,
                    tabType,
                    leagueName
                ),
                "league_card_fragment"
            )
        }
    }

    override fun showBroadageFragment() {
        supportFragmentManager.commit {
            val eventId = getEventId()
            // If the key is missing, getInt gives 0; if the extras are missing, the elvis also
            // gives 0.
            val broadageId = intent?.extras?.getInt("broadageId") ?: 0
            val sportType = getSportType()
            val tabType = Utility.orEmpty(
                intent?.extras?.getString(ARG_TAB_TYPE)
            )
            replace(
                R.id.frameLayoutLeague,
                BroadageFragment.newInstance(eventId, broadageId, sportType, tabType, BroadageTypeName.LEAGUE),
                "broadage_league_fragment"
            )
        }
    }

    override fun showProgress(show: Boolean) {
        // Looks the progress view up once and keeps it in the cache
        var view = viewCache[R.id.progressView]
        // A failed lookup is not stored, so the next call searches again.
        if (view == null) {
            view = findViewById(R.id.progressView)
            if (view != null) {
                viewCache[R.id.progressView] = view
            }
        }
        (view as ProgressView?).setVisibleOrGone(show)
    }

    override fun createInitialFragment(): BaseFragment? {
        // No fragment is shown up front, and the container stays empty until the presenter picks
        // one.
        return null
    }

    fun getEventId(): Long {
        return intent?.extras?.getLong("eventId") ?: 0L
    }

    fun getSportType(): SportType {
        // Precondition: the intent must carry a SportType under this key, or the cast throws.
        return intent?.extras?.get("sportType") as SportType
    }

    companion object {
        internal const val ARG_TAB_TYPE = "tabType"
        internal const val ARG_LEAGUE_NAME = "leagueName"
    }
}
