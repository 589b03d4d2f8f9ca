/*
 * Holds member reference state; only the completion flag can change after the object is
 * constructed.
 */
package com.ixrora.ui.memberReference

data class MemberReferenceSession(
    var isReferenceAuthCompleted: Boolean = false,
    val memberReferenceType: MemberReferenceType = MemberReferenceType.LOGIN,
    val referenceCode: String = "",
)
