/*
 * Holds one column as an ordered list of Selection values.
 */
package com.ixrora.domain.usecase.pools.model.detail

data class PoolsColumn(
    val selectionList: List<Selection>
)
