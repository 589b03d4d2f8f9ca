/*
 * Callback that opens a fixed campaign deeplink through the fragment's navigator.
 */
package com.ixrora.ui.memberReference.login

internal class ReferenceCampaignErrorDeeplinkAction(
    private val fragment: LoginReferenceFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigator.navigateToDeeplink("https://www.betting-app.example/arkadasini-getir")
    }
}
