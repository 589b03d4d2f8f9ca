/*
 * Gson model of one ticket category. subCategories holds children of the same type, so categories
 * form a tree.
 */
package com.ixrora.domain.usecase.support.contactus.model

import com.google.gson.annotations.SerializedName

data class TicketCategory(
    @SerializedName("attachmentLimit") private val attachmentLimit: Int,
    @SerializedName("description") private val description: String,
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("orderNo") private val orderNo: Int,
    @SerializedName("subCategories") val subCategories: List<TicketCategory>?,
    @SerializedName("subCategoryCount") private val subCategoryCount: Int,
    @SerializedName("topCategoryId") private val topCategoryId: Long,
    @SerializedName("descriptionRequired") val descriptionRequired: Boolean,
    @SerializedName("isEmailVerify") val isEmailVerify: Boolean
)
