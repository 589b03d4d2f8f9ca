package com.ixrora.ui.support.contactus

// Positive action of the ticket error dialog does nothing.
internal object ContactUsFragmentErrorTicketOnPositiveActionClosure : () -> Unit {
  public override fun invoke() {
  }
}
