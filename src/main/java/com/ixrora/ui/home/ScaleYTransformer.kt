/*
 * ViewPager transformer that shrinks pages vertically as they move away from the centre.
 */
package com.ixrora.ui.home

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ScaleYTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val absPosition = abs(position)
        if (absPosition >= 1.0f) {
            page.scaleY = 0.8f
        } else {
            // Linear from 1.0 at the centre down to about 0.8 at one page away; for example,
            // position 0.5 gives 0.9.
            page.scaleY = absPosition * -0.19999999f + 1
        }
    }
}
