/*
 * Text button holding a checked flag. The flag flips before each click is forwarded to the
 * listener given to setOnClickListener, and every setChecked call is reported to an
 * OnCheckedChangeListener.
 */
package com.ixrora.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public final class CheckedButton extends AppCompatButton implements Checkable {

    public CheckedButton.OnCheckedChangeListener onCheckedChangeListener;
    public OnClickListener onClickListener;

    public boolean checked = false;

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // The listener is called even when the value does not change; it receives no argument and
        // has to read isChecked.
        this.checked = checked;

        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged();
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        onClickListener = l;
        // Wraps the caller's listener so that toggle runs first and the callback already sees the
        // new state; passing null removes the click handler entirely.
        super.setOnClickListener(l == null ? null : v -> {
            toggle();
            l.onClick(v);
        });
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(@Nullable CheckedButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    protected CheckedButton() {
        super(null, null);
    }

    public CheckedButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged();
    }
}
