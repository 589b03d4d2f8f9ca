/*
 * Gson-annotated app and device description. All fields are private, so they are read only through
 * serialization, equals or toString.
 */
package com.ixrora.domain.usecase.support.contactus.model

import com.google.gson.annotations.SerializedName

data class ClientDetails(
    @SerializedName("appVersion") private val appVersion: String,
    @SerializedName("device") private val device: String,
    @SerializedName("ip") private val ip: String? = null,
    @SerializedName("name") private val name: String,
    @SerializedName("os") private val os: String
)
