/*
 * Lists the two member reference types, LOGIN and REGISTER.
 */
package com.ixrora.ui.memberReference

enum class MemberReferenceType {
    LOGIN,
    REGISTER
}
