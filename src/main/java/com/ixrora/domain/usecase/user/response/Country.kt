/*
 * One country entry with an id and a name, both private and so unreadable outside.
 */
package com.ixrora.domain.usecase.user.response

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("countryName")
    private val countryName: String
)
