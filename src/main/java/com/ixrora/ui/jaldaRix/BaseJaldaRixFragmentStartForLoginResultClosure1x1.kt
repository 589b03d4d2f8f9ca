/*
 * No-argument function that triggers the fragment's back press handling.
 */
package com.ixrora.ui.jaldaRix

internal class BaseJaldaRixFragmentStartForLoginResultClosure1x1(
  private val fragment: BaseJaldaRixFragment<*>
) : () -> Unit {

  override fun invoke() {
    fragment.handleBackPress()
  }
}
