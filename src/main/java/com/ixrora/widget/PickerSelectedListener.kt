/*
 * Callback without arguments that the number picker dialog invokes when OK is pressed.
 */
package com.ixrora.widget

interface PickerSelectedListener {
  fun onSelected()
}
