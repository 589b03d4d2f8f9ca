/*
 * Gson-mapped like result kept private; unlike its siblings, it has no BaseResponse parent.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.google.gson.annotations.SerializedName

class TribuneCommentLikeResponse(@SerializedName("result") private val result: Boolean)
