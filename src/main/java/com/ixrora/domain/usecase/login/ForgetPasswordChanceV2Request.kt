/*
 * Request body for LoginRepository.changeForgetPasswordChanceV2, pairing identity fields with the
 * new password for Gson serialization.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.google.gson.annotations.SerializedName

/**
 * Each JSON key comes from SerializedName, so renaming a Kotlin property does not change the wire
 * format.
 */
data class ForgetPasswordChanceV2Request(@SerializedName("birthDate") val birthDate: BirthDate,
                                         @SerializedName("citizenshipNumber") val citizenshipNumber: String,
                                         @SerializedName("password") val password: String)
