/*
 * Handles clicks on the match info screen, choosing the behavior by a fixed action code. Codes 0
 * to 11 open stats popups for the clicked view, and each popup is titled from a string resource.
 * Code 12 hands the loaded league event items to the presenter's view. Every other code records
 * that the league events onboarding was seen and closes the spotlight.
 */
package app.eventcard.matchinfo

import android.content.SharedPreferences
import android.view.View
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.domain.usecase.cms.model.Config
import com.ixrora.ui.eventcard.header.leagueevents.model.LeagueEventItem
import com.ixrora.ui.eventcard.header.matchinfo.MatchInfoContract
import com.ixrora.ui.eventcard.header.matchinfo.MatchInfoFragment
import com.ixrora.ui.eventcard.header.matchinfo.MatchInfoPresenter
import com.ixrora.util.extensions.booleanOrFalse

class MatchInfoClickListener(
    val fragment: MatchInfoFragment, val action: Int)
    : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Codes 0 to 5 open the home popup, in this order: corner, red card, target score
            // attack, yellow card, total score attack, possession percentage.
            0 -> {
                val title =
                    fragment.getString(R.string.match_info_stats_corner)
                fragment.showHomeStatsPopup(view, title)
            }
            1 -> {
                val title =
                    fragment.getString(R.string.match_info_stats_red_card)
                fragment.showHomeStatsPopup(view, title)
            }
            2 -> {
                val title =
                    fragment.getString(R.string.match_info_stats_target_score_attack)
                fragment.showHomeStatsPopup(view, title)
            }
            3 -> {
                val title =
                    fragment.getString(R.string.match_info_stats_yellow_card)
                fragment.showHomeStatsPopup(view, title)
            }
            4 -> {
                val title =
                    fragment.getString(R.string.match_info_stats_total_score_attack)
                fragment.showHomeStatsPopup(view, title)
            }
            5 -> {
                val title =
                    fragment.getString(R.string.match_info_stats_possession_percentage)
                fragment.showHomeStatsPopup(view, title)
            }
            // Codes 6 to 11 repeat that order for the away popup, so code n uses the title of code
            // n − 6. For example, code 8 shows target score attack, like code 2.
            6 -> {
                val title =
                    fragment.getString(R.string.match_info_stats_corner)
                fragment.showAwayStatsPopup(view, title)
            }
            7 -> {
                val title =
                    fragment.getString(R.string.match_info_stats_red_card)
                fragment.showAwayStatsPopup(view, title)
            }
            8 -> {
                val title =
                    fragment.getString(R.string.match_info_stats_target_score_attack)
                fragment.showAwayStatsPopup(view, title)
            }
            9 -> {
                val title =
                    fragment.getString(R.string.match_info_stats_yellow_card)
                fragment.showAwayStatsPopup(view, title)
            }
            10 -> {
                val title =
                    fragment.getString(R.string.match_info_stats_total_score_attack)
                fragment.showAwayStatsPopup(view, title)
            }
            11 -> {
                val title =
                    fragment.getString(R.string.match_info_stats_possession_percentage)
                fragment.showAwayStatsPopup(view, title)
            }
            12 -> {
                // Shows the league events only when the config enables them and some are loaded
                val presenter: MatchInfoPresenter = fragment.presenter
                // The cached config may be null, so the switch is read through a null-safe call.
                // The branch runs only when booleanOrFalse returns true for that possibly null
                // value.
                val config: Config? = presenter.resourceRepository.configCache.config
                if (config?.matchCardSwitch.booleanOrFalse()) {
                    val items: ArrayList<LeagueEventItem>? = presenter.eventLeagueHelper.leagueEventItems
                    // A null list and an empty list are both skipped, so showScoreItems is only
                    // called with at least one item.
                    if (!items.isNullOrEmpty()) {
                        // If the presenter has no view, the items are not shown, and the click
                        // ends without any error.
                        val matchInfoView: MatchInfoContract.View? = presenter.view
                        matchInfoView?.showScoreItems(items)
                    }
                }
            }
            else -> {
                // Marks the league events onboarding as seen and closes the spotlight
                val preferences: SharedPreferences = fragment.presenter.localStorage.preferences
                // The flag is written before the spotlight is touched, so it is stored even when
                // the spotlight is null and finish is skipped.
                LocalStorage.setValue(preferences, "league_events_onboarding_key", true)
                fragment.spotlight?.finish()
            }
        }
    }

}
