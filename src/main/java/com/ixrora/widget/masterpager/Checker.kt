/*
 * Single-method test that answers true or false for a possibly null value.
 */
package com.ixrora.widget.masterpager

interface Checker<T> {
    fun check(t : T?) : Boolean
}
