package com.ixrora.util.scratchnew

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Measures how much of the scratch layer has been cleared: the fraction of the layer's pixels that became
 * transparent, read on a grid whose step depends on the [Quality] (fewer pixels read, faster).
 */
class ScratchoffThresholdProcessor(val quality: Quality) {

    enum class Quality(val sampleStep: Int) {
        LOW(8)
    }

    /** Fraction (0..1) of the sampled pixels of [layer] that are fully transparent. */
    fun clearedFraction(layer: Bitmap): Float {
        val width = layer.width
        val height = layer.height
        if (width <= 0 || height <= 0) return 0f
        val step = quality.sampleStep
        val row = IntArray(width)
        var sampled = 0
        var cleared = 0
        var y = step / 2
        while (y < height) {
            layer.getPixels(row, 0, width, 0, y, width, 1)
            var x = step / 2
            while (x < width) {
                sampled++
                if (Color.alpha(row[x]) == 0) cleared++
                x += step
            }
            y += step
        }
        return if (sampled == 0) 0f else cleared.toFloat() / sampled
    }
}
