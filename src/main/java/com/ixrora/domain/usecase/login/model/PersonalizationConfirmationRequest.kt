/*
 * Request carrying whether the user accepted personalization, sent under the JSON key acceptance.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PersonalizationConfirmationRequest(@SerializedName("acceptance") val isAccepted: Boolean) : Serializable
