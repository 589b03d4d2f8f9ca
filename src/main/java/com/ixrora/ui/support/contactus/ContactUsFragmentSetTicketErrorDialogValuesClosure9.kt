/*
 * A single shared callback that does nothing when invoked.
 */
package com.ixrora.ui.support.contactus

internal object ContactUsFragmentSetTicketErrorDialogValuesClosure9 : () -> Unit {
  public override fun invoke() {
  }
}
