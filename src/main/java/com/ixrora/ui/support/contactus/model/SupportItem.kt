/*
 * Models the rows of the support category list. A Category carries its ticket category, nesting
 * level, optional children, flags and a mutable expanded state. Empty is a bare row. rowType is
 * fixed by each subclass.
 */
package com.ixrora.ui.support.contactus.model

import com.ixrora.domain.usecase.support.contactus.model.TicketCategory

sealed class SupportItem(
    val rowType: RowType
) {
    class Category(
        val ticket: TicketCategory,
        val level: Int,
        val childItems: List<SupportItem>?,
        val descriptionRequired: Boolean,
        needCaptcha: Boolean,
        var expanded: Boolean = false
    ) : SupportItem(rowType = RowType.CATEGORY) {
        /**
         * This is a copy of the constructor's needCaptcha value under another name.
         */
        val emailVerify: Boolean = needCaptcha
    }

    class Empty : SupportItem(rowType = RowType.EMPTY)
}
