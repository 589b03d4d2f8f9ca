package com.ixrora.util.extensions

import com.ixrora.util.ResourceRepository

// From Utility.kt, apart so that Utility.kt does not wait for util.ResourceRepository.

fun ResourceRepository.getColourMap(): HashMap<Int, String> {
    val map = HashMap<Int, String>()
    for (index in 1..4) {
        val colorMbs = getStringByName("colour_mbs$index").orEmpty()
        map[index] = colorMbs
    }
    return map
}

fun Utility.getColourMap(resourceRepository: ResourceRepository): HashMap<Int, String> = resourceRepository.getColourMap()
