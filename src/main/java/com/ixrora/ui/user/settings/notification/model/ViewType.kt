/*
 * Maps row kinds to integer view-type codes: TITLE is 1 and SWITCH is 0.
 */
package com.ixrora.ui.user.settings.notification.model

enum class ViewType(val rowType: Int) {
  TITLE(1),
  SWITCH(0)
}
