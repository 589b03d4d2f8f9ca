/*
 * An image toggle that draws a like or selected state, shrinks while pressed and pops back with an
 * overshoot when tapped. The constructor reads styled attributes, fills in missing drawables and
 * colours, then calls updateImage. Touches flow through onTouchEvent to performClick and onClick,
 * which flips selected, redraws, animates and notifies the listener. Outside click and touch
 * listeners are ignored, so setSocialButtonListener is the only way to observe toggles. The
 * button's own enabled flag, not View's, gates both touch handling and clicks.
 */
package com.ixrora.widget.button

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.ixrora.R

class SocialButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr),
    View.OnClickListener {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    private var overshootInterpolator: OvershootInterpolator? = null
    private val decelerateInterpolator = DecelerateInterpolator()
    /**
     * The button's own enabled state, returned by isEnabled and written by setEnabled. The base
     * View's flag is not changed.
     */
    private var enabled = true
    private var listener: OnSocialButtonListener? = null
    private var animateOnClick = false
    /**
     * Public and never read from attributes. Only the default style reads it.
     */
    var tintEnabled = false
    private var animatorSet: AnimatorSet? = null
    /**
     * Toggled by each click. In the default style, the filled, active-tinted icon appears only
     * when tintEnabled is also true.
     */
    private var selected: Boolean = false
    var liked: Boolean = false

    private var activeDrawable: Drawable? = null
    private var normalDrawable: Drawable? = null
    private var inactiveColor: Int = 0
    private var activeColor: Int = 0
    private var style = DEFAULT_STYLE

    init {
        // Default values.
        animateOnClick = true
        tintEnabled = true

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SocialButton)
            val tmpStyle = array.getInt(4, DEFAULT_STYLE)

            // Any style value outside 1 to 3 falls back to DEFAULT_STYLE.
            style = when (tmpStyle) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> DEFAULT_STYLE

            }
            enabled = array.getBoolean(7, true)

            normalDrawable = array.getDrawable(6)
            selected = array.getBoolean(9, false)
            liked = array.getBoolean(8, false)
            activeDrawable = array.getDrawable(2)
            array.getDrawable(1)
            // Because these calls fall back to resource colours, a missing attribute never leaves
            // a colour at 0.
            inactiveColor =
                    array.getColor(5, array.resources.getColor(com.ixrora.app.R.color.bluey_grey))
            activeColor = array.getColor(0, array.resources.getColor(com.ixrora.app.R.color.jungle_green))
            animateOnClick = array.getBoolean(3, true)

            array.recycle()
        }

        // Default style variables if not set.
        if (style == DEFAULT_STYLE) {
            if (normalDrawable == null) normalDrawable = ResourcesCompat.getDrawable(resources, com.ixrora.app.R.drawable.ic_tribun_3, null)
            if (activeDrawable == null) activeDrawable = ResourcesCompat.getDrawable(resources, com.ixrora.app.R.drawable.ic_tribun_3, null)
            if (inactiveColor == 0) inactiveColor = ResourcesCompat.getColor(resources, com.ixrora.app.R.color.bluey_grey, null)
            // A colour is still 0 here only when attrs was null or the colour was set to 0. So a
            // default-style button built in code gets watermelon as its active colour, while an
            // inflated one without the attribute already holds jungle green.
            if (activeColor == 0) activeColor = ResourcesCompat.getColor(resources, com.ixrora.app.R.color.watermelon, null)
        } else {
            if (normalDrawable == null) normalDrawable = ResourcesCompat.getDrawable(resources, com.ixrora.app.R.drawable.ic_tribun_3, null)
            if (activeDrawable == null) activeDrawable = ResourcesCompat.getDrawable(resources, com.ixrora.app.R.drawable.ic_tribun_3, null)
            if (inactiveColor == 0) inactiveColor = resources.getColor(com.ixrora.app.R.color.bluey_grey)
            if (activeColor == 0) activeColor = resources.getColor(com.ixrora.app.R.color.jungle_green)
        }

        // For all styles;
        background = null
        scaleType = ImageView.ScaleType.FIT_CENTER

        // Init states.
        updateImage()

        // Register self as click listener, bypassing the no-op override below.
        super.setOnClickListener(this)
    }


    /**
     * The default style tints with a colour filter and picks a like icon. When not both selected
     * and tinted, it uses the inactive tint, and liked chooses the filled or empty icon. Other
     * styles only swap between the two drawables and leave the filter untouched.
     */
    fun updateImage() {
        if (style == DEFAULT_STYLE) { // Thumb like.
            if (selected && tintEnabled) {
                setColorFilter(activeColor)
                setImageResource(com.ixrora.app.R.drawable.ic_fill_like)
            } else {
                setColorFilter(inactiveColor)

            if(liked) setImageResource(com.ixrora.app.R.drawable.ic_fill_like)
            else setImageResource(com.ixrora.app.R.drawable.ic_empty_like)
           }
        } else {
            if (selected) {
                setImageDrawable(activeDrawable)
            } else {
                setImageDrawable(normalDrawable)
            }
        }
    }
    /**
     * Update state and redraw the image.
     *
     * @param liked new liked state, left unchanged when null
     * @param selected new selected state
     */
    fun updateState(liked:Boolean?,selected: Boolean) {
       this.selected = selected
       // A null liked keeps the current value, so callers can change only selected.
       liked?.let{
           this@SocialButton.liked = liked
       }
        updateImage()
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * Manually handle click events of button.
     */
    override fun onClick(view: View?) {
        if (!enabled) return
        // Shadows the field. updateState stores it, and the same value is passed to the listener.
        val selected = !selected
        updateState(liked,selected)

        if (animateOnClick) {
            // Higher tension overshoots further, so the default style pops harder.
            overshootInterpolator = if (style == DEFAULT_STYLE) OvershootInterpolator(4f) else OvershootInterpolator(2f)

            // Animate scale in x and return.
            animate().cancel()
            scaleX = 0.0f
            scaleY = 0.0f

            // Cancelling fires the old set's cancel callback, which resets scale to 1, and its end
            // callback, which clears animatorSet. The new set then starts from 0.2.
            if (animatorSet != null) animatorSet!!.cancel()

            animatorSet = AnimatorSet()

            // Both axes share one interpolator and 350 ms, so X and Y grow in step from 0.2 to
            // full size.
            val scaleXAnim = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.2f, 1.0f)
            scaleXAnim.duration = 350
            scaleXAnim.interpolator = overshootInterpolator
            val scaleYAnim = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.2f, 1.0f)
            scaleYAnim.duration = 350
            scaleYAnim.interpolator = overshootInterpolator
            animatorSet!!.playTogether(scaleXAnim, scaleYAnim)
            animatorSet!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    scaleX = 1f
                    scaleY = 1f
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Cleared so the next click skips cancelling a finished set.
                    animatorSet = null
                }
            })
            animatorSet!!.start()
        }

        if (listener != null) {
            listener!!.onSocialButtonToggled(this, selected)
        }
    }

    /**
     * Manually handle touch events for performing click and animations.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When disabled, events go to the base View handling, and any click that follows still
        // stops at onClick's enabled check.
        if (!enabled) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            // Shrinks to 70% over 150 ms and marks the button pressed. The pressed state is what
            // ACTION_UP later checks.
            MotionEvent.ACTION_DOWN -> {
                // Animate scale in x.
                animate().scaleX(0.7f).scaleY(0.7f).setDuration(150).interpolator = decelerateInterpolator

                // Mark as pressed.
                setPressed(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Strict bounds: a touch exactly on the left or top edge, where x or y is 0,
                // counts as outside and unpresses the button.
                val inside = event.x > 0 && event.x < width && event.y > 0 && event.y < height

                // Update pressed state when the user moves in or out of bounds.
                if (isPressed != inside) {
                    setPressed(inside)
                }
            }

            MotionEvent.ACTION_CANCEL ->                 // Animate scale out x.
                animate().scaleX(1f).scaleY(1f).interpolator = decelerateInterpolator

            MotionEvent.ACTION_UP -> {
                // Animate scale out x.
                animate().scaleX(1f).scaleY(1f).interpolator = decelerateInterpolator

                // If was pressed, perform click and mark as unpressed.
                if (isPressed) {
                    // performClick reaches onClick through the listener registered with super in
                    // init.
                    performClick()
                    setPressed(false)
                }
            }

            else -> animate().scaleX(1f).scaleY(1f).interpolator = decelerateInterpolator
        }

        // Always true, so an enabled button receives the whole gesture, including MOVE and UP.
        return true
    }

    /**
     * Set the enabled state of this view.
     *
     * @param enabled True if this view is enabled, false otherwise.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Ignored; clicks are handled internally.
     *
     * @param l ignored
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // No body. Override.
    }

    /**
     * Ignored; touches are handled internally.
     *
     * @param l ignored
     */
    override fun setOnTouchListener(l: OnTouchListener?) {
        // No body. Override.
    }

    /**
     * Set a social button listener.
     */
    fun setSocialButtonListener(listener: OnSocialButtonListener) {
        // Only one listener is kept, and a new one replaces the old.
        this.listener = listener
    }

    interface OnSocialButtonListener {
        fun onSocialButtonToggled(button: SocialButton, selected: Boolean)
    }
}
