/*
 * Image toggle between on and off notification icons that plays a bounce on each user toggle and
 * reports the new watching state to an OnNotificationListener. The constructor loads the enabled
 * flag, colours, icons and state from attributes, with resource fallbacks. onTouchEvent shrinks
 * the view while it is pressed and clicks when the finger lifts inside its bounds; onClick then
 * flips the state, restarts the bounce and notifies the listener. The current AnimatorSet is
 * shared with NotificationButtonAnimationListener, which clears it at the end of each run.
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

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrora.R;

public class NotificationButton extends AppCompatImageView implements View.OnClickListener {

    public static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(2.0f);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * The button keeps its own flag; setEnabled does not call super, so the framework's enabled
     * state stays as it was.
     */
    public boolean enabled = true;
    public int offColor = 0;
    public int onColor = 0;
    public Drawable offDrawable = null;
    public Drawable onDrawable = null;
    /**
     * When true the button shows onDrawable; when false it shows offDrawable.
     */
    public boolean watching = false;

    public AnimatorSet animatorSet = null;

    public OnNotificationListener onNotificationListener = null;

    public NotificationButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NotificationButton);

        enabled = typedArray.getBoolean(2, true);
        // Both colours default to the white resource, and a 0 attribute value is also replaced by
        // it below.
        offColor = typedArray.getColor(0, getResources().getColor(com.ixrora.app.R.color.white));
        onColor = typedArray.getColor(3, getResources().getColor(com.ixrora.app.R.color.white));
        offDrawable = typedArray.getDrawable(1);
        onDrawable = typedArray.getDrawable(4);
        watching = typedArray.getBoolean(5, false);

        typedArray.recycle();

        if (offDrawable == null) {
            offDrawable = getResources().getDrawable(com.ixrora.app.R.drawable.ic_notification_tribune_off);
        }

        if (onDrawable == null) {
            onDrawable = getResources().getDrawable(com.ixrora.app.R.drawable.ic_notification_tribune_on);
        }

        if (offColor == 0) {
            offColor = getResources().getColor(com.ixrora.app.R.color.white);
        }

        if (onColor == 0) {
            onColor = getResources().getColor(com.ixrora.app.R.color.white);
        }

        // The button registers itself through super because the override below discards outside
        // listeners.
        super.setOnClickListener(this);
        setBackground(null);
        setScaleType(ScaleType.FIT_CENTER);

        if (watching) {
            setImageDrawable(onDrawable);
        } else {
            setImageDrawable(offDrawable);
        }
    }

    /**
     * Updates the field and the icon only; setWatch uses this path, so changes made from code
     * neither animate nor notify.
     */
    private void setInternalWatch(boolean watching) {
        this.watching = watching;

        if (watching) {
            setImageDrawable(onDrawable);
        } else {
            setImageDrawable(offDrawable);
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

    public void setOnNotificationListener(OnNotificationListener onNotificationListener) {
        this.onNotificationListener = onNotificationListener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {}

    @Override
    public final void onClick(View v) {
        if (!isEnabled()) {
            return;
        }

        // For example, watching false becomes true, onDrawable is shown, and the listener later
        // receives true.
        boolean desiredWatch = !watching;
        setInternalWatch(desiredWatch);

        // Cancels the press-scale animation and collapses the view to zero, so the bounce (0.2 to
        // 1 over 350 ms on both axes) starts from nothing.
        animate().cancel();
        setScaleX(0);
        setScaleY(0);

        // Cancelling ends the previous set; its listener resets the scale and sets this field to
        // null before the new set is stored.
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
        animatorSet.addListener(new NotificationButtonAnimationListener(this));
        animatorSet.start();

        // Reads the field after the toggle, so the value passed equals desiredWatch.
        if (onNotificationListener != null) {
            onNotificationListener.onNotificationChanged(watching);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // When the button is disabled, default View touch handling runs and onClick's check stops
        // any toggle.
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
                // Strict comparison: a touch at x == 0 or exactly at getWidth() counts as outside
                // and unpresses the view.
                boolean isInside = (x > 0 && x < getWidth() && y > 0 && y < getHeight());

                if (isPressed() != isInside) {
                    setPressed(isInside);
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                animate().scaleX(1).scaleY(1).setInterpolator(decelerateInterpolator);

                // A click happens only on a release while the pressed state is still set, and the
                // pressed state is cleared afterwards.
                if (isPressed()) {
                    performClick();
                    setPressed(false);
                }
                break;
            }

            // Any other action, such as a cancel, just restores full size.
            default: {
                animate().scaleX(1).scaleY(1).setInterpolator(decelerateInterpolator);
                break;
            }
        }
        return true;
    }

    public void setWatch(boolean watch) {
        setInternalWatch(watch);
    }

    public interface OnNotificationListener {
        void onNotificationChanged(boolean watching);
    }
}
