/*
 * A callback bound to a fragment that passes a fixed deep-link URL to that fragment's navigator on
 * each invocation.
 */
package com.ixrora.ui.support.contactus

// Opens the bulletin page.
internal class ContactUsFragmentSetTicketErrorDialogValuesClosure7(
  public val fragment: ContactUsFragment
) : () -> Unit {

  public override fun invoke() {
    // The navigator is read at call time, so the fragment's current one is used.
    val navigator = fragment.navigator
    navigator.navigateToDeeplink("https://www.sportsbook.example/bulten/1")
  }
}
