/*
 * Hosts the team screen. onViewReady reads the event id and side from the launching intent and
 * asks the presenter to load the team. The presenter then calls back either showBroadage or
 * showTeamCard, and each builds a fragment from the same intent extras to fill frameLayoutTeam.
 */
package com.ixrora.ui.eventcard.team

import androidx.core.os.bundleOf
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.broadage.BroadageFragment
import com.ixrora.ui.eventcard.model.BroadageTypeName
import com.ixrora.ui.eventcard.team.card.TeamCardFragment
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.ProgressView
import java.util.Locale

class TeamActivity : BaseMvpActivity<TeamContract.Presenter>(), TeamContract.View {

    /**
     * This is read from the intent on every access; when the intent or its extras are null,
     * Utility.orDefault falls back to 0.
     */
    private val eventId: Long get() = Utility.orDefault(intent?.extras?.getLong("eventId"), 0L)
    /**
     * Requires the launcher to put a SportType under "sportType"; otherwise the cast throws when
     * either fragment is built.
     */
    private val sportType: SportType get() = intent?.extras?.get("sportType") as SportType

    companion object {}

    override fun getLayoutId() = R.layout.activity_team

    override fun getScreenName(): String = "Takım Detay"

    override fun initViews() {}

    override fun createInitialFragment(): BaseFragment? = null

    override fun onViewReady() {
        // The side is compared in lowercase, so "AWAY" and "Away" both select the away side.
        val side = Utility.orEmpty(intent?.extras?.getString("side"))
        // Anything other than the away path falls back to the home side
        presenter.loadTeam(eventId, if (side.lowercase(Locale.getDefault()) == Side.AWAY.path) Side.AWAY else Side.HOME)
    }

    override fun showProgress(show: Boolean) {
        ViewUtil.setVisibleOrGone(findViewById<ProgressView>(R.id.progressView), show)
    }

    /**
     * A missing broadageId becomes 0 and a missing tabType an empty string.
     */
    override fun showBroadage() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frameLayoutTeam, BroadageFragment.newInstance(
                eventId = eventId,
                broadageId = intent?.extras?.getInt("broadageId") ?: 0,
                sportType = sportType,
                tabType = Utility.orEmpty(intent?.extras?.getString("tabType")),
                itemType = BroadageTypeName.TEAM
            ), "broadage_team_fragment")
        }.commit()
    }

    /**
     * Besides the shared extras, it passes teamName with an empty-string default; replace swaps
     * out whatever fragment the container held rather than stacking it.
     */
    override fun showTeamCard() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frameLayoutTeam, TeamCardFragment().apply {
                arguments = bundleOf(
                    "eventId" to eventId,
                    "sportType" to sportType,
                    "teamName" to Utility.orEmpty(intent?.extras?.getString("teamName")),
                    "tabType" to Utility.orEmpty(intent?.extras?.getString("tabType")))
            }, "team_card_fragment")
        }.commit()
    }
}
