/*
 * Holds a score and a user, each optional, which Gson parses from the "score" and "user" keys.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.tribune.model.TribuneScore
import com.ixrora.domain.usecase.tribune.model.TribuneUser
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization writes both fields, so TribuneScore and TribuneUser must be Serializable as
 * well.
 */
class TribuneScoreResponse(@SerializedName("score") val score: TribuneScore?,
                           @SerializedName("user") val user: TribuneUser?) : BaseResponse(), Serializable {
}
