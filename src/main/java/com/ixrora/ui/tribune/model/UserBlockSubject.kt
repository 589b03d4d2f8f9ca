/*
 * Data class pairing a user id with its blocked state. Equality compares both fields.
 */
package com.ixrora.ui.tribune.model

data class UserBlockSubject(val userId: Long, val isBlocked: Boolean)
