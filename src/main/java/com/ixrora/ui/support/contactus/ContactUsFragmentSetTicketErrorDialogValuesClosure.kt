/*
 * A callback that does nothing, for use where an action must be supplied.
 */
package com.ixrora.ui.support.contactus

internal object ContactUsFragmentSetTicketErrorDialogValuesClosure : () -> Unit {
  public override fun invoke() {
  }
}
