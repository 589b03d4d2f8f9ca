/*
 * Vertical LinearLayout that wraps dialog content and can add a close button as its first child.
 * The constructor reads the styled attributes that decide vertical centering, the button and the
 * side margin. onAttachedToWindow then gives every other child that margin and an entry animation.
 * Setting a close listener replaces the button's click handler. setDismissEnable either hides the
 * button or updates the flag that records its visibility.
 */
package com.ixrora.dialogs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.ixrora.app.R;

public final class DialogContainerLayout extends LinearLayout {

    /**
     * Side margin in pixels. It is applied as the start and end margin of each non-button child
     * and as the close button's end margin.
     */
    public int horizontalMargin;
    public boolean verticalCentered = false;
    public boolean dismissButtonVisible = false;
    /**
     * When false, setDismissEnable hides the button whatever its argument is.
     */
    public boolean dismissAllowed = true;
    public CloseButtonListener closeButtonListener;
    public DismissListener dismissListener;

    public DialogContainerLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Styleable indices 0, 1 and 2 are read as vertical centering, button visibility and
        // margin. Without a margin attribute, the default margin dimension is used.
        final TypedArray a = context.obtainStyledAttributes(attrs, com.ixrora.R.styleable.DialogContainerLayout);
        horizontalMargin = getResources().getDimensionPixelSize(R.dimen.dialog_default_horizontal_margin);
        dismissButtonVisible = a.getBoolean(1, false);
        verticalCentered = a.getBoolean(0, false);
        horizontalMargin = (int) a.getDimension(2,
                getResources().getDimensionPixelOffset(R.dimen.dialog_default_horizontal_margin));
        a.recycle();

        setOrientation(VERTICAL);

        // The layout editor preview returns here, so it shows neither the centering nor the close
        // button.
        if (isInEditMode()) {
            return;
        }

        if (verticalCentered) {
            setGravity(Gravity.CENTER_VERTICAL);
        }

        if (dismissButtonVisible) {
            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dialog_layout_dismiss_width),
                    getResources().getDimensionPixelSize(R.dimen.dialog_layout_dismiss_height));

            // When centered, the button's top margin uses the total height dimension instead of
            // the vertical margin. The bottom margin is the vertical margin in both cases.
            final int verticalMargin =
                    verticalCentered ? getResources().getDimensionPixelSize(R.dimen.dialog_layout_dismiss_total_height) :
                            getResources().getDimensionPixelSize(R.dimen.dialog_layout_dismiss_margin_vertical);
            lp.setMargins(0, verticalMargin, horizontalMargin, getResources().getDimensionPixelSize(R.dimen.dialog_layout_dismiss_margin_vertical));
            lp.gravity = Gravity.END;

            final DialogDismissButton dismissButton = new DialogDismissButton(getContext());
            addView(dismissButton, lp);

            // The button's first click listener takes this layout and 0. setCloseButtonListener
            // later replaces it with one created with 1.
            dismissButton.setOnClickListener(new DialogContainerClickListener(this, 0));
        }
    }

    public final void setCloseButtonListener(final CloseButtonListener listener) {
        closeButtonListener = listener;
        // A null listener is stored but leaves the button's current click handler in place. Only
        // the first DialogDismissButton child is rewired.
        if (listener != null) {
            for (int i = 0; i < getChildCount(); i++) {
                final View childAt = getChildAt(i);

                if (childAt instanceof DialogDismissButton) {
                    childAt.setOnClickListener(new DialogContainerClickListener(this, 1));
                    return;
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode()) return;


        for (int i = 0; i < getChildCount(); i++) {
            final View childAt = getChildAt(i);

            // The close button enters from the right and every other child bounces in from the
            // bottom. The cast works because children of a LinearLayout carry LinearLayout params.
            if (childAt instanceof DialogDismissButton) {
                childAt.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.enter_from_right));
            } else {
                childAt.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bounce_from_bottom));

                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                layoutParams.setMarginStart(horizontalMargin);
                layoutParams.setMarginEnd(horizontalMargin);

                childAt.setLayoutParams(layoutParams);
            }
        }
    }


    public void setDismissAllowed(final boolean allowed) {
        dismissAllowed = allowed;
    }

    public void setDismissListener(final DismissListener listener) {
        dismissListener = listener;
    }

    public void setDismissEnable(final boolean enable) {
        // Hiding sets the first button child to GONE and returns at once, leaving
        // dismissButtonVisible unchanged. If there is no button child, the flag update below still
        // runs. Example: with dismissAllowed true and enable true the loop is skipped; a false
        // flag becomes true and a layout pass is requested, while the button's visibility is left
        // as it was.
        if (!dismissAllowed || !enable) {
            for (int i = 0; i < getChildCount(); i++) {
                final View childAt = getChildAt(i);
                if (childAt instanceof DialogDismissButton) {
                    childAt.setVisibility(View.GONE);
                    return;
                }
            }
        }
        if (dismissButtonVisible == enable) return;
        dismissButtonVisible = enable;
        requestLayout();
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface CloseButtonListener {
        void onCloseClick();
    }
}
