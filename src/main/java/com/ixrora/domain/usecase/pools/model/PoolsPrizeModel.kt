/*
 * Prize rows for one year and week, read from sporTotoPrizeInfos as PoolsPrize items.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

class PoolsPrizeModel(
    @SerializedName("year")
    val year: Int,
    @SerializedName("week")
    val week: Int,
    @SerializedName("sporTotoPrizeInfos")
    val sporTotoPrizeInfos: List<PoolsPrize>
)
