/*
 * Gson model of one CMS parameter entry. Only key and value are public; the id, level, lft, rght,
 * tree_id and parent fields are private to this class.
 */
package com.ixrora.domain.usecase.cms.model

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("id")
    private val id: Int,
    @SerializedName("key")
    val key: String,
    @SerializedName("level")
    private val level: Int,
    @SerializedName("lft")
    private val lft: Int,
    @SerializedName("parent")
    private val parent: Any?,
    @SerializedName("rght")
    private val rght: Int,
    @SerializedName("tree_id")
    private val tree_id: Int,
    @SerializedName("value")
    val value: Any
)
