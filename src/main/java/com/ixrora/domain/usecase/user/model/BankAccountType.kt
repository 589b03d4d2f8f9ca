/*
 * Account kinds used by BankAccount; each constant's Gson name and type string match it.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

enum class BankAccountType(val type: String) {
  @SerializedName("IBAN")
  IBAN("IBAN"),

  @SerializedName("ININAL")
  ININAL("ININAL");
}
