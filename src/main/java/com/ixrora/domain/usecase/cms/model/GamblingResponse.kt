/*
 * Holds one record that Gson fills from JSON by the keys in the SerializedName annotations, and
 * gives it value semantics. Only image and textContent are public, but equals, hashCode and
 * toString all use all eight fields, so objects that differ only in a private field are unequal
 * and the string shows private values.
 */
package com.ixrora.domain.usecase.cms.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class GamblingResponse(
    @SerializedName("id")
    private val id: Long?,
    @SerializedName("mainBannerImage")
    private val mainBannerImage: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("screenHeader")
    private val screenHeader: String?,
    @SerializedName("url")
    private val url: String?,
    @SerializedName("textContent")
    val textContent: String?,
    @SerializedName("iconUrl")
    private val iconUrl: String?,
    @SerializedName("platform")
    private val platform: String?
) : BaseResponse() {

    /**
     * Fields are compared with Kotlin ==, so two nulls match; null or any other type fails the is
     * check and yields false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamblingResponse) return false

        if (id != other.id) return false
        if (mainBannerImage != other.mainBannerImage) return false
        if (image != other.image) return false
        if (screenHeader != other.screenHeader) return false
        if (url != other.url) return false
        if (textContent != other.textContent) return false
        if (iconUrl != other.iconUrl) return false
        if (platform != other.platform) return false

        return true
    }

    /**
     * Folds fields in declaration order as 31 * result + hash, with null hashing to 0, which keeps
     * it consistent with equals; overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (mainBannerImage?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (screenHeader?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (textContent?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GamblingResponse(id=$id, mainBannerImage=$mainBannerImage, image=$image, screenHeader=$screenHeader, url=$url, textContent=$textContent, iconUrl=$iconUrl, platform=$platform)"
    }
}
