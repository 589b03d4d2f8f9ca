/*
 * Response that wraps a KeyValueAcceptance and is marked Serializable for Java serialization.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserConfirmationResponse (
    @SerializedName("keyValueAcceptance") val keyValueAcceptance: KeyValueAcceptance,
): Serializable
