/*
 * A callback that throws a NullPointerException every time it is invoked.
 */
package com.ixrora.ui.support.contactus

internal class ContactUsFragmentShowErrorDialogClosure protected constructor() : () -> Unit {

  public override fun invoke() {
    throw NullPointerException()
  }
}
