/*
 * Single-method listener for the slip sheet closing; eventName may be null.
 */
package com.ixrora.ui.pools

fun interface OnSlipSheetCloseListener {
  fun onSlipSheetClosed(eventName: Int?)
}
