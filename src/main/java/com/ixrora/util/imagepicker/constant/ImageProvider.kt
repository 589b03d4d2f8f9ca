package com.ixrora.util.imagepicker.constant

/** Where the image picker takes its image from. */
enum class ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
