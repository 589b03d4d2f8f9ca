/*
 * Routes leaderboard screen clicks by action code to the fragment: going back, the sort dialog
 * with analytics, the landing page, or ending the walkthrough.
 */
package tribune.leaderboard.click

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.ui.tribune.leaderboard.TribuneLeaderBoardFragment
import com.ixrora.util.KeyboardUtil

class TribuneLeaderBoardClickListener(
    private val fragment: TribuneLeaderBoardFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Hides the keyboard, then lets the fragment handle back.
                KeyboardUtil.hideKeyboard(v)
                fragment.handleBackPress()
            }
            1 -> {
                fragment.analyticsManager.trackEvent(
                    AnalyticEvents.Click(
                        AnalyticsActionCategory.TRIBUNE,
                        "Filtre/Liderler"
                    )
                )
                fragment.showSortDialog(v!!.context)
            }
            // Action 2 repeats action 1 exactly: the same analytics event and label, then the sort
            // dialog built from the clicked view's context.
            2 -> {
                fragment.analyticsManager.trackEvent(
                    AnalyticEvents.Click(
                        AnalyticsActionCategory.TRIBUNE,
                        "Filtre/Liderler"
                    )
                )
                fragment.showSortDialog(v!!.context)
            }
            3 -> fragment.presenter.openLandingPage()
            else -> {
                fragment.presenter.setWalkthroughShown()
                fragment.spotlight?.finish()
            }
        }
    }
}
