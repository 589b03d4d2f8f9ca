/*
 * Gson-mapped body wrapping WithDrawInfoRequestItem entries under withdrawList; an empty list is
 * written as [].
 */
package com.ixrora.domain.usecase.user.request

import com.ixrora.domain.usecase.user.model.WithDrawInfoRequestItem
import com.google.gson.annotations.SerializedName

class WithDrawInfoRequest(@SerializedName("withdrawList")
                          private val withdrawList: List<WithDrawInfoRequestItem>)
