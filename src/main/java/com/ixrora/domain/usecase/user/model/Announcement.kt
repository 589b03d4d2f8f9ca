/*
 * Gson-mapped announcement that is also Serializable.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Several JSON keys differ from the Kotlin names: imageUrl becomes avatar, createdDate becomes
 * postedDate, and isRead becomes read, which is nullable and mutable.
 */
class Announcement @JvmOverloads constructor(
    @SerializedName("content") val content: String,
    @SerializedName("id") val id: Int,
    @SerializedName("imageUrl") val avatar: String,
    @SerializedName("segment") private val segment: String,
    @SerializedName("title") val title: String,
    @SerializedName("createdDate") val postedDate: String,
    @SerializedName("isRead") var read: Boolean?
) : Serializable {
}
