/*
 * Request body that Gson writes to ask for a password reset notice, keyed by citizenship number
 * and birth date.
 */
package com.ixrora.domain.usecase.login.model

import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.google.gson.annotations.SerializedName

data class ForgetPasswordNotifyRequest(@SerializedName("citizenshipNumber") val citizenshipNumber: String,
                                       @SerializedName("birthDate") val birthDate: BirthDate)
