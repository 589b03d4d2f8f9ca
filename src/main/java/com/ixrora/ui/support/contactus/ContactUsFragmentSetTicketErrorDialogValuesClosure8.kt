/*
 * A single shared callback that does nothing when invoked.
 */
package com.ixrora.ui.support.contactus

internal object ContactUsFragmentSetTicketErrorDialogValuesClosure8 : () -> Unit {
  public override fun invoke() {
  }
}
