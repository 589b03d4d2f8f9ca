/*
 * Callback that switches to the BET home tab through the view model's tab navigation controller.
 */
package com.ixrora.ui.memberReference.login

import com.ixrora.ui.main.model.HomeTabType

internal class ReferenceCampaignErrorBetTabAction(
    private val fragment: LoginReferenceFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.tabNavigationController.navigateToTab(HomeTabType.BET.value)
    }
}
