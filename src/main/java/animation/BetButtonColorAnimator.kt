/*
 * Animates one paint color on a BetButton: on each frame the animated value is cast to an Int
 * color, and the button is redrawn.
 */
package animation

import android.animation.ValueAnimator
import com.ixrora.widget.odds.BetButton

class BetButtonColorAnimator(
    val button: BetButton, val action: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Action 0 colors the value text; any other action colors the value background.
        when (action) {
            0 -> {
                button.valueTextPaint.color = (animator.animatedValue as Int)
                button.invalidate()
            }
            else -> {
                button.valueBackgroundPaint.color = (animator.animatedValue as Int)
                button.invalidate()
            }
        }
    }

}
