/*
 * Tags each reference-list row kind, with one value per MemberReferenceItem subclass.
 */
package com.ixrora.ui.memberReference.model

enum class RowType {
    ROW_EVENT, ROW_EMPTY
}
