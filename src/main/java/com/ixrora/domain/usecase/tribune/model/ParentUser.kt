/*
 * Gson-mapped id and name pair; being a data class, it compares by both values.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

data class ParentUser (
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String
)
