/*
 * Image toggle that switches between a block icon and a remove-block icon, plays a bounce on each
 * user toggle and reports the new state to an OnBlockListener. The constructor reads the state and
 * icons from XML attributes and falls back to bundled drawables. onTouchEvent shrinks the view
 * while it is held and calls performClick when the finger lifts inside it; onClick then flips the
 * state, restarts the bounce and notifies the listener. The running AnimatorSet is shared with
 * BlockButtonAnimationListener, which resets the scale on cancel and clears the field when a run
 * ends.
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
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrora.R;

public class BlockButton extends AppCompatImageView implements View.OnClickListener {

    /**
     * Shared by all instances; a tension of 2.0 makes the pop-in overshoot past full size before
     * it settles at 1.
     */
    public static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(2.0f);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * The flag is kept here because setEnabled never calls super, which leaves the framework's
     * enabled state as it was.
     */
    public boolean enabled = true;
    public Drawable removeBlockDrawable = null;
    public Drawable blockDrawable = null;
    public boolean blocked = false;

    /**
     * Holds the current bounce, or null once a run has ended; onClick cancels it before starting
     * another.
     */
    public AnimatorSet animatorSet = null;

    public OnBlockListener onBlockListener = null;

    public BlockButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NotificationButton);

        enabled = typedArray.getBoolean(2, true);
        removeBlockDrawable = typedArray.getDrawable(1);
        blockDrawable = typedArray.getDrawable(4);
        blocked = typedArray.getBoolean(0, false);

        typedArray.recycle();

        if (removeBlockDrawable == null) {
            removeBlockDrawable = getResources().getDrawable(com.ixrora.app.R.drawable.ic_remove_block);
        }

        if (blockDrawable == null) {
            blockDrawable = getResources().getDrawable(com.ixrora.app.R.drawable.ic_block_user);
        }

        // The button registers itself through super, because the overridden setOnClickListener
        // below discards outside listeners.
        super.setOnClickListener(this);
        setBackground(null);
        setScaleType(ImageView.ScaleType.FIT_CENTER);

        if (blocked) {
            setImageDrawable(blockDrawable);
        } else {
            setImageDrawable(removeBlockDrawable);
        }
    }

    /**
     * Sets the field and the icon only; unlike onClick, it neither animates nor calls the
     * listener.
     */
    private void setInternalBlock(boolean blocked) {
        this.blocked = blocked;

        if (blocked) {
            setImageDrawable(blockDrawable);
        } else {
            setImageDrawable(removeBlockDrawable);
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

    /**
     * Ignored so that no caller can replace the self-registered listener that drives toggling.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {}

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {}

    @Override
    public final void onClick(View v) {
        if (!isEnabled()) {
            return;
        }

        boolean desiredBlockState = !blocked;
        setInternalBlock(desiredBlockState);

        // Stops any press-scale animation and collapses the view to zero; the animators below then
        // jump to 0.2 and grow to 1 over 350 ms.
        animate().cancel();
        setScaleX(0);
        setScaleY(0);

        // Cancelling also ends the old set, whose listener clears this field before the new set is
        // stored.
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
        animatorSet.addListener(new BlockButtonAnimationListener(this));
        animatorSet.start();

        if (onBlockListener != null) {
            onBlockListener.onBlockChanged(desiredBlockState);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A disabled button gets default View touch handling, and onClick's check keeps any
        // resulting click from toggling.
        if (!isEnabled()) {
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
                // Strict bounds: a touch at x == 0 or exactly at getWidth() counts as outside and
                // clears the pressed state, so lifting there gives no click.
                boolean isInside = (x > 0 && x < getWidth() && y > 0 && y < getHeight());

                if (isPressed() != isInside) {
                    setPressed(isInside);
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                animate().scaleX(1).scaleY(1).setInterpolator(decelerateInterpolator);

                // performClick reaches onClick through the listener registered in the constructor.
                if (isPressed()) {
                    performClick();
                    setPressed(false);
                }
                break;
            }

            default: {
                animate().scaleX(1).scaleY(1).setInterpolator(decelerateInterpolator);
                break;
            }
        }
        return true;
    }

    /**
     * Sets the state from data, for example when the view is rebound, with no animation and no
     * listener call.
     */
    public void setBlock(boolean block) {
        setInternalBlock(block);
    }

    public void setOnBlockListener(OnBlockListener onBlockListener) {
        this.onBlockListener = onBlockListener;
    }

    public interface OnBlockListener {
        void onBlockChanged(boolean blocked);
    }
}
