/*
 * Wraps the preferences object that Gson reads from the "tribunPreferences" key.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.tribune.model.TribunePreferences
import com.google.gson.annotations.SerializedName

/**
 * The field is non-null in Kotlin, yet it holds null if the key is missing.
 */
class TribuneUpdateUserPreferencesResponse(@SerializedName("tribunPreferences") val tribunPreferences: TribunePreferences) : BaseResponse(){
}
