/*
 * Callable that opens, through the fragment's navigator, the deeplink read from resources under a
 * fixed key.
 */
package com.ixrora.ui.bulletin

internal class BulletinFragmentShowDuelloRealMatchesDialogDuelloRealMatchesDialogClosure(
    private val fragment: BulletinFragment
) : () -> Unit {

    override operator fun invoke() {
        fragment.navigator.navigateToDeeplink(
            fragment.resourceRepository.getStringByKey("link_duello_onboarding_more")
        )
    }
}
