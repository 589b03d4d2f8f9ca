/*
 * Image toggle between a follow icon and an unfollow icon that reports each user toggle to an
 * OnFollowListener. The constructor reads the enabled flag, the state and the icons from the
 * FollowButton attributes and falls back to bundled drawables. Clicks reach onClick through the
 * listener the button registers on itself, while setFollow changes the state without notifying
 * anyone. Unlike the other toggle buttons in this package, it has no press or bounce animation.
 */
package com.ixrora.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrora.R;

public final class FollowButton extends AppCompatImageView implements View.OnClickListener {
    public boolean enabled = true;
    public Drawable followDrawable = null;
    public Drawable unfollowDrawable = null;
    /**
     * When true the button shows followDrawable; when false it shows unfollowDrawable.
     */
    public boolean following = false;

    public OnFollowListener onFollowListener = null;

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FollowButton);

        enabled = typedArray.getBoolean(0, true);
        followDrawable = typedArray.getDrawable(2);
        unfollowDrawable = typedArray.getDrawable(3);
        following = typedArray.getBoolean(1, false);

        typedArray.recycle();

        if (followDrawable == null) {
            followDrawable = getResources().getDrawable(com.ixrora.app.R.drawable.ic_follow_user);
        }

        if (unfollowDrawable == null) {
            unfollowDrawable = getResources().getDrawable(com.ixrora.app.R.drawable.ic_unfollow_user);
        }

        // The button registers itself through super because the override below discards outside
        // listeners.
        super.setOnClickListener(this);
        setBackground(null);
        setScaleType(ScaleType.FIT_CENTER);

        if (following) {
            setImageDrawable(followDrawable);
        } else {
            setImageDrawable(unfollowDrawable);
        }
    }

    /**
     * Sets the field and the icon only, with no listener call, which keeps setFollow silent.
     */
    private void setInternalWatch(boolean watching) {
        this.following = watching;

        if (watching) {
            setImageDrawable(followDrawable);
        } else {
            setImageDrawable(unfollowDrawable);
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
     * Ignored, so callers use setOnFollowListener instead.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {}

    public void setOnFollowListener(OnFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {}

    @Override
    public final void onClick(View v) {
        if (!enabled) {
            return;
        }

        // Each click flips the state: following false becomes true, the icon switches to
        // followDrawable, and then the listener hears true.
        boolean desiredWatch = !following;
        setInternalWatch(desiredWatch);

        if (onFollowListener != null) {
            onFollowListener.onFollowChanged(following);
        }
    }

    public void setFollow(boolean following) {
        setInternalWatch(following);
    }

    public interface OnFollowListener {
        void onFollowChanged(boolean watching);
    }
}
