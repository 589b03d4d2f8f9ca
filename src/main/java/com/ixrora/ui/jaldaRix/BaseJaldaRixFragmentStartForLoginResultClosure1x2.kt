/*
 * Handles a Boolean login result: true returns at once. False either trims the back stack and
 * posts a FragmentActionRunnable on the main looper for detail pages, or performs a back press.
 */
package com.ixrora.ui.jaldaRix

import android.os.Handler
import android.os.Looper
import timber.log.Timber

internal class BaseJaldaRixFragmentStartForLoginResultClosure1x2(
  private val isPageDetail: Boolean,
  private val fragment: BaseJaldaRixFragment<*>
) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    if (value as Boolean) return

    if (isPageDetail) {
      val controller = fragment.jaldaRixNavigationController
      // Pops everything above the second-to-last entry and keeps that entry. With 3 entries, index
      // 1 stays and the top one goes.
      if (controller.fragmentManager.backStackEntryCount > 1) {
        with(controller.fragmentManager) {
          val entry = getBackStackEntryAt(backStackEntryCount - 2)
          Timber.i("pop fragment = ${entry.name}")
          popBackStack(entry.id, 0)
        }
      }
      Handler(Looper.getMainLooper()).post(FragmentActionRunnable(fragment))
    } else {
      fragment.handleBackPress()
    }
  }
}
