/*
 * Next-game response that extends BaseResponseNew; Gson maps its "body" JSON object to
 * BingoNextGameBody.
 */
package com.ixrora.domain.usecase.jaldaRix.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName

data class BingoNextGameResponse(@SerializedName("body") val body: BingoNextGameBody) : BaseResponseNew()
