/*
 * Bank account record read by Gson, with two display helpers that are recomputed on every access.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BankAccount(
    @SerializedName("iban") val iban: String,
    @SerializedName("id") val id: String,
    @SerializedName("default") val isDefault: Boolean,
    @SerializedName("isSigned") private val isSigned: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("accountType") val accountType: BankAccountType? = null,
) : Serializable {

  /**
   * Adds a space after every fourth character, so iban TR1234567890 gives TR12 3456 7890 followed
   * by a trailing space.
   */
  val formattedIban: String
    get() {
      val sb = StringBuilder()
      var counter = 0
      for (ch in iban.toCharArray()) {
        sb.append(ch)
        counter++
        if (counter % 4 == 0) {
          sb.append(" ")
        }
      }
      return sb.toString()
    }

  val accountTypeLabel: String
    get() {
      // A null accountType gives an empty label, while IBAN and ININAL map to fixed display names.
      return when (accountType?.type) {
        BankAccountType.IBAN.type -> "IBAN"
        BankAccountType.ININAL.type -> "İninal"
        else -> ""
      }
    }
}
