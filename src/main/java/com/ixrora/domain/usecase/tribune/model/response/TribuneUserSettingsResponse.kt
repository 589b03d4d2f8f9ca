/*
 * Wraps the settings from the "preferences" key, plus a status message and a status code.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class TribuneUserSettingsResponse(@SerializedName("preferences") val preferences: TribuneUserSettings) : BaseResponse(){
       /**
        * These fields are unannotated, so Gson fills them by field name, and each stays null when
        * its key is absent.
        */
       var statusMessage: String? = null
        var statusCode: String? = null



}
