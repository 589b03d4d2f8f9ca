/*
 * Carries one consent flag; the Kotlin name differs from its JSON key.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

data class KeyValueAcceptance(@SerializedName("bilgilendirici_text_message") val informativeTextMessage: Boolean)
