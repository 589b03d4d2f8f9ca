/*
 * Row models for the add-account list. Each subclass fixes its RowType, which the adapter uses as
 * the view type.
 */
package com.ixrora.ui.user.account.addaccount.model

import com.ixrora.domain.usecase.user.model.Account

sealed class AddAccountItem(val rowType: RowType) {

  /**
   * Defaults to false and is set by BankAccountMapper when the list holds a single row.
   */
  var singleItem: Boolean = false

  init {
    initialized = true
  }

  companion object {
    var initialized: Boolean = true
  }

  /**
   * singleItem is declared in the base class, so data-class equals, hashCode and copy ignore it.
   */
  data class BankAccount(
      val account: Account? = null,
      var iban: String = "",
      var bankAvatarVisible: Boolean = false,
      var logoUrl: String = "",
      val title: String,
      val hintText: String
  ) : AddAccountItem(RowType.BANK_ACCOUNT)

  data class Ininal(
      val account: Account? = null,
      val title: String,
      val logoUrl: String,
      val tcNo: String?,
      val hintText: String
  ) : AddAccountItem(RowType.ININAL)
}
