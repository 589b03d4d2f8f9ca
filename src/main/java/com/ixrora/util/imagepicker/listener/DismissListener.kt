package com.ixrora.util.imagepicker.listener

/** Told when the image picker's dialog goes away. */
interface DismissListener {

    fun onDismiss()
}
