/*
 * One column's cell in a BetItem: the column, an optional selection and a background color
 * resource.
 */
package com.ixrora.ui.pools.bet.model

import androidx.annotation.ColorRes
import com.ixrora.ui.pools.model.Column

data class ColumnItem(
        val column: Column,
        val selectionItem: SelectionItem?,
        @ColorRes val backgroundColor: Int
)
