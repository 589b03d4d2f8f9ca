/*
 * Wraps the "banners" array; banners is null when the key is absent.
 */
package com.ixrora.domain.usecase.cms.model

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("banners")
    val banners: List<Banner>?
)
