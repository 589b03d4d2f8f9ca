/*
 * Extension defaults for nullable values: a null Int, Long or Double becomes zero, a null Boolean
 * becomes false or, with trueOnNull, true, and a null String becomes empty. The String checks
 * return the inverse of isNullOrEmpty or isNullOrBlank.
 */
package com.ixrora.util.extensions

// Defaults for null values, as the callers import them one by one.

fun Int?.intOrZero(): Int = this ?: 0
fun Long?.longOrZero(): Long = this ?: 0L
fun Double?.doubleOrZero(): Double = this ?: 0.0
fun Double?.toDoubleOrZero(): Double = this ?: 0.0
fun Int?.or0(): Int = this ?: 0
fun Boolean?.booleanOrFalse(): Boolean = this ?: false
val Boolean?.booleanOrFalse: Boolean get() = this ?: false
fun Boolean?.trueOnNull(): Boolean = this ?: true
fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
fun String?.isNotNullNorEmpty(): Boolean = !this.isNullOrEmpty()
/**
 * Blank, not empty: a text of only spaces counts as no text here, while isNotNullOrEmpty accepts
 * it.
 */
fun String?.hasText(): Boolean = !this.isNullOrBlank()
fun String?.emptyIfNull(): String = this ?: ""
fun String?.orEmptyString(): String = this ?: ""
fun String?.orEmptyText(): String = this ?: ""
fun String?.nullToEmpty(): String = this ?: ""
fun String?.noNull(): String = this ?: ""
fun String?.safeString(): String = this ?: ""
fun String?.safe(): String = this ?: ""
/**
 * An empty string gets the dash too, not only null.
 */
fun String?.orDash(): String = if (this.isNullOrEmpty()) "-" else this
fun String.Companion.empty(): String = ""
fun String?.toDisplayText(): String = this ?: ""
