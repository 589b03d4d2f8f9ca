/*
 * Image button that toggles a liked flag, tints and swaps between the empty and filled like icons,
 * and can play a bounce on each toggle; an OnLikeListener is told the new state. updateAppearance
 * derives the look from three fields, and both the constructor and onClick call it after changing
 * state. Touch handling shrinks the button while it is pressed and clicks when the finger lifts
 * inside its bounds. The AnimatorSet is shared with LikeButtonAnimationListener, which resets the
 * scale on cancel and clears the field when a run ends.
 */
package com.ixrora.widget.button;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageButton;

import com.ixrora.R;

public final class LikeButton extends AppCompatImageButton implements View.OnClickListener {

    /**
     * A tension of 4.0 gives a stronger overshoot than the 2.0 used by the other toggle buttons.
     */
    public static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4.0f);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public boolean enabled = true;
    /**
     * When false, a liked button is drawn like an unliked one; the value comes only from this
     * initialiser or from direct field access.
     */
    public boolean colorTintEnabled = true;
    public int unlikedColor = 0;
    public int likedColor = 0;

    public Drawable emptyLikeDrawable = null;
    public Drawable fillLikeDrawable = null;

    public boolean liked = false;
    /**
     * Shows the filled icon even when the button is not liked, still in the unliked colour.
     */
    public boolean filled = false;
    public boolean animationEnabled = true;

    public AnimatorSet animatorSet = null;

    public OnLikeListener onLikeListener = null;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeButton);

        enabled = typedArray.getBoolean(3, true);
        // Both colours fall back to resource values here and again below, where an attribute value
        // of 0 (fully transparent) is also replaced.
        unlikedColor = typedArray.getColor(1, getResources().getColor(com.ixrora.app.R.color.bluey_grey));
        likedColor = typedArray.getColor(6, getResources().getColor(com.ixrora.app.R.color.watermelon));

        emptyLikeDrawable = typedArray.getDrawable(2);
        fillLikeDrawable = typedArray.getDrawable(7);

        liked = typedArray.getBoolean(5, false);
        filled = typedArray.getBoolean(4, false);
        animationEnabled = typedArray.getBoolean(0, true);

        typedArray.recycle();

        if (emptyLikeDrawable == null) {
            emptyLikeDrawable = getResources().getDrawable(com.ixrora.app.R.drawable.ic_empty_like);
        }

        if (fillLikeDrawable == null) {
            fillLikeDrawable = getResources().getDrawable(com.ixrora.app.R.drawable.ic_fill_like);
        }

        if (unlikedColor == 0) {
            unlikedColor = getResources().getColor(com.ixrora.app.R.color.bluey_grey);
        }

        if (likedColor == 0) {
            likedColor = getResources().getColor(com.ixrora.app.R.color.watermelon);
        }

        // The button registers itself through super because the override below drops outside
        // listeners, then draws its initial state.
        super.setOnClickListener(this);
        updateAppearance();
    }

    /**
     * Liked with tinting gives likedColor and the filled icon; any other case gives unlikedColor,
     * with the filled icon if filled is set and the empty one otherwise. For example, liked=false
     * and filled=true gives a filled icon in unlikedColor. The icons come from resource ids, not
     * from the drawable fields.
     */
    public final void updateAppearance() {
        if (liked && colorTintEnabled) {
            setColorFilter(likedColor);
            setImageResource(com.ixrora.app.R.drawable.ic_fill_like);
        } else {
            setColorFilter(unlikedColor);

            if (filled) {
                setImageResource(com.ixrora.app.R.drawable.ic_fill_like);
            } else {
                setImageResource(com.ixrora.app.R.drawable.ic_empty_like);
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {}

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {}

    @Override
    public final void onClick(View v) {
        if (!enabled) {
            return;
        }

        // Only liked flips; filled is carried over unchanged.
        boolean desiredLiked = !liked;
        boolean desiredFilled = filled;

        liked = desiredLiked;
        filled = desiredFilled;

        updateAppearance();

        // With animation turned off, the state and icon change at once and the listener is still
        // called.
        if (animationEnabled) {
            // Cancels any press-scale animation and collapses the view to zero; the set then runs
            // both axes from 0.2 to 1 over 350 ms with overshoot.
            animate().cancel();
            setScaleX(0);
            setScaleY(0);

            // Cancelling ends the old set, whose listener resets the scale and clears this field
            // before the new set replaces it.
            if (animatorSet != null) {
                animatorSet.cancel();
            }

            animatorSet = new AnimatorSet();

            ObjectAnimator bounceScaleXAnimator = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.2f, 1f);
            bounceScaleXAnimator.setDuration(350);
            bounceScaleXAnimator.setInterpolator(overshootInterpolator);

            ObjectAnimator bounceScaleYAnimator = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.2f, 1f);
            bounceScaleYAnimator.setDuration(350);
            bounceScaleYAnimator.setInterpolator(overshootInterpolator);

            animatorSet.playTogether(bounceScaleXAnimator, bounceScaleYAnimator);
            animatorSet.addListener(new LikeButtonAnimationListener(this));
            animatorSet.start();
        }

        if (onLikeListener != null) {
            onLikeListener.onLikeChanged(liked);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A disabled button gets default touch handling, and onClick's check keeps any click from
        // toggling.
        if (!enabled) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                animate().scaleX(0.7f).scaleY(0.7f).setDuration(150).setInterpolator(decelerateInterpolator);
                setPressed(true);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                float y = event.getY();
                // Edges count as outside: x == 0 or x == getWidth() clears the pressed state, so
                // lifting the finger there does not click.
                boolean isInside = (x > 0 && x < getWidth() && y > 0 && y < getHeight());

                if (isPressed() != isInside) {
                    setPressed(isInside);
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                animate().scaleX(1).scaleY(1).setInterpolator(decelerateInterpolator);

                if (isPressed()) {
                    performClick();
                    setPressed(false);
                }
                break;
            }

            // Any other action, such as a cancel, only restores full size.
            default: {
                animate().scaleX(1).scaleY(1).setInterpolator(decelerateInterpolator);
                break;
            }
        }
        return true;
    }

    public interface OnLikeListener {
        void onLikeChanged(boolean liked);
    }
}
