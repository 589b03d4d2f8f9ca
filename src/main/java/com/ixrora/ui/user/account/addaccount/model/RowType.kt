/*
 * Row kinds whose ordinals the adapter uses as view types.
 */
package com.ixrora.ui.user.account.addaccount.model

enum class RowType {
  BANK_ACCOUNT, ININAL
}
