/*
 * Gson model of a linked child item with a link, image, title and description. All four fields are
 * private, so only this class can read them.
 */
package com.ixrora.domain.usecase.cms.model

import com.google.gson.annotations.SerializedName

data class Child(
    @SerializedName("link")
    private val link: String,
    @SerializedName("image")
    private val image: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("description")
    private val description: String
)
