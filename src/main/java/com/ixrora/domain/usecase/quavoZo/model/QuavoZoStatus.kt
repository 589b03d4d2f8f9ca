/*
 * Pairs each status string with the deeplink segment for that status.
 */
package com.ixrora.domain.usecase.quavoZo.model

enum class QuavoZoStatus(val type: String, val deeplink: String) {
  PLAYED("PLAYED", "devam-eden"),
  WON("WON", "kazanan"),
  LOST("LOST", "kaybeden");

  companion object {
  }

}
