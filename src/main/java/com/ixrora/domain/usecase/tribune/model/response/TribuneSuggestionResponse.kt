/*
 * Holds the suggestion list that Gson reads from the "suggestions" key.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.tribune.model.TribuneSuggestion
import com.google.gson.annotations.SerializedName

/**
 * Although the type is non-null, Gson skips the constructor here, so the list is null when the key
 * is absent.
 */
class TribuneSuggestionResponse(@SerializedName("suggestions") val suggestions: ArrayList<TribuneSuggestion>) : BaseResponse() {
}
