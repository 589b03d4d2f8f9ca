/*
 * Models the two kinds of reference-list rows. Each subclass passes a fixed RowType to the base,
 * so the kind of row can be read without a type check.
 */
package com.ixrora.ui.memberReference.model

import com.ixrora.domain.usecase.user.enums.ReferredFriendStatusType

sealed class MemberReferenceItem(val rowType: RowType) {

    data class Empty(val desc: String) : MemberReferenceItem(RowType.ROW_EMPTY)

    data class Event(
        val name: String,
        val date: String,
        val bpDescFull: String,
        val bpPointDesc: String,
        val status: ReferredFriendStatusType,
    ) : MemberReferenceItem(RowType.ROW_EVENT)

}
