/*
 * Wraps the list of authors, which is null when the JSON gives none.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class AuthorBody(
    @SerializedName("authors")
    val authors: List<Author>?
)
