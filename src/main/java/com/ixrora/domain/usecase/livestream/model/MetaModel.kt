/*
 * Holds the id and access level from a stream reply's meta object; both are private.
 */
package com.ixrora.domain.usecase.livestream.model

import com.google.gson.annotations.SerializedName

data class MetaModel(
    @SerializedName("id") private val id: String,
    @SerializedName("accessLevel") private val accessLevel: String
)
