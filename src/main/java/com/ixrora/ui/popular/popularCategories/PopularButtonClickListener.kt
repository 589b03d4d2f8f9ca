/*
 * Routes taps on the fragment's action buttons to one of several actions, chosen by the integer
 * given at construction. It reads the fragment's public sessionManager, presenter and navigator
 * directly, so the fragment must already be injected and set up when a click arrives.
 */
package com.ixrora.ui.popular.popularCategories

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.ui.popular.PopularCategoryType
import com.ixrora.ui.popular.PopularFragment
import com.ixrora.ui.popular.PopularPageFragment

class PopularButtonClickListener(val fragment: PopularCategoryFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            // Records consent and reloads the data. It then re-runs updatePersonalizationState so
            // the confirm panel is hidden once the approval is stored.
            0 -> {
                fragment.sessionManager.updateApproval(true)
                fragment.presenter.onRefresh(true)
                fragment.updatePersonalizationState()
            }
            1 -> {

                // Walks up two fragment levels to reach the pager. If either cast fails, the chain
                // yields null and the tap does nothing.
                val popularFragment = (fragment.parentFragment as? PopularPageFragment)
                    ?.parentFragment as? PopularFragment
                val viewPager = popularFragment?.view?.findViewById<ViewPager>(R.id.viewPager)
                viewPager?.setCurrentItem(
                    PopularCategoryType.TREND.type,
                    false
                )
            }
            2 -> {
                fragment.navigator.navigateToDeeplink("https://www.sportsbook.example/bulten/1")
            }
            else -> {

                // Any action other than 0–2 lands here, including the 3 used for the login button.
                fragment.navigator.run {
                    createLoginNavigation(true).start()
                }
            }
        }
    }
}
