/*
 * Turns the result dialog's button actions into navigation through the injected Navigator. Details
 * opens the campaigns screen with the campaign id under the "id" extra, and home opens the main
 * screen on the HomeTabType.SANTRA tab.
 */
package com.ixrora.ui.fendadex.result

import androidx.core.os.bundleOf
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class FendaDexResultPresenter @Inject constructor(
    private val navigator: Navigator
) : BaseAbstractPresenter<FendaDexResultContract.View>(), FendaDexResultContract.Presenter {
    override fun navigateToDetails(campaignId: Long) {
        // Extras are added inside apply, so they are already on the navigation when start() runs.
        navigator.createCampaignsNavigation().apply {
            addExtras(
                bundleOf(
                    "id" to campaignId
                )
            )
        }.start()
    }

    override fun navigateToHome() {
        navigator.createMainNavigation(HomeTabType.SANTRA).start()
    }
}
