/*
 * Groups a SelbeToStatus with several lists; nothing here requires the lists to have equal sizes.
 */
package com.ixrora.domain.usecase.pools.model.detail

data class MappedResponse(
    val selbeToStatus: SelbeToStatus,
    val gameList: List<String>,
    val resultList: List<String>,
    val columnList: List<PoolsColumn>,
    val playingList: List<Boolean>,
    val scoreList: List<String>,
    val eventIds: List<Long>
)
