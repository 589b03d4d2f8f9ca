/*
 * Serializable suspension reason and description, both private with no accessors here.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Suspension (
    @SerializedName("reason") private val reason: String,
    @SerializedName("description") private val description: String
) : Serializable
