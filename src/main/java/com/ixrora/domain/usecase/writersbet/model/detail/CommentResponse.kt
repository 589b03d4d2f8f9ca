/*
 * One page of WriterCommentItem entries where items may be null but totalPages and totalElements
 * are non-null Ints.
 */
package com.ixrora.domain.usecase.writersbet.model.detail

import com.google.gson.annotations.SerializedName

data class CommentResponse(
    @SerializedName("items")
    val items: List<WriterCommentItem>?,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("totalElements")
    val totalElements: Int
)
