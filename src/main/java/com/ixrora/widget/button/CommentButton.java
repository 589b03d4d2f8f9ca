/*
 * Image view that keeps its own enabled flag and an OnCommentListener reference; it blocks outside
 * click and touch listeners, and its own onClick takes no action.
 */
package com.ixrora.widget.button;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class CommentButton extends AppCompatImageView implements View.OnClickListener {

    /**
     * Defaults to false, so isEnabled reports false until setEnabled(true) is called.
     */
    public boolean enabled;
    public CommentButton.OnCommentListener onCommentListener;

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

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {}

    @Override
    public final void onClick(View v) {}

    public void setOnCommentListener(CommentButton.OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    protected CommentButton() {
        super(null);
    }

    public interface OnCommentListener {}
}
