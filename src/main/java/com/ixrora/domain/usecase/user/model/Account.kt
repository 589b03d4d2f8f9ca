/*
 * Pairs an optional Bank with its BankAccount; selected has no SerializedName and starts as false.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Account @JvmOverloads constructor(
    @SerializedName("bank") val bank: Bank?,
    @SerializedName("bankAccount") val bankAccount: BankAccount,
) : Serializable {
  var selected: Boolean = false
}
