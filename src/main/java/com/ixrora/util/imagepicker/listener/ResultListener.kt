package com.ixrora.util.imagepicker.listener

/** Receives what the user picked in the image picker's dialog, or null when it was cancelled. */
interface ResultListener<T> {

    fun onResult(t: T?)
}
