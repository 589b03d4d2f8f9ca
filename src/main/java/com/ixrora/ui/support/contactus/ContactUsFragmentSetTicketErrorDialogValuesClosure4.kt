package com.ixrora.ui.support.contactus

import com.ixrora.ui.main.model.HomeTabType

// Closes the current activity and goes to the home page.
internal class ContactUsFragmentSetTicketErrorDialogValuesClosure4(
  public val fragment: ContactUsFragment
) : () -> Unit {

  public override fun invoke() {
    fragment.requireActivity().finish()
    fragment.navigator.createMainNavigation(HomeTabType.SANTRA).start()
  }
}
