package com.ixrora.ui.support.contactus

// Negative action of the ticket error dialog does nothing.
internal object ContactUsFragmentErrorTicketOnNegativeActionClosure : () -> Unit {
  public override fun invoke() {
  }
}
