/*
 * Gson-mapped body giving start and end bounds as Long values; as a plain class, its equality is
 * by identity.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

class TransactionsRequest(@SerializedName("startDate")
                          private val startDate: Long,
                          @SerializedName("endDate")
                          private val endDate: Long)
