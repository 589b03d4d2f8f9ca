/*
 * Shows a text either whole or cut to trimLines lines ending in an ellipsis and a read-more label.
 * setOriginalText stores the text, and updateText measures it with a StaticLayout at the view's
 * text width to build the collapsed form. setExpanded swaps which form is shown. Taps go to a
 * ClickDispatcher. ExpandableTextViewToggleListener clears heightAnimator and calls the listener
 * fields when an animation ends.
 */
package com.ixrora.widget.textview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixrora.R;
import com.ixrora.widget.button.ClickDispatcher;

/**
 * A text view that shows its text cut to a few lines with a "read more" label, and the whole text when
 * tapped (ClickDispatcher animates the change). With actionEnabled the tap goes to the action listener instead.
 */
public class ExpandableTextView extends AppCompatTextView {

    public interface ExpandableTextViewListener {
        void onExpand(ExpandableTextView view);

        void onCollapse(ExpandableTextView view);
    }

    public interface ExpandableTextActionListener {
        default void onExpanded() {
        }

        default void onReadMoreClicked() {
        }
    }

    private CharSequence originalText = "";
    private CharSequence fullText = "";
    private CharSequence collapsedText = "";
    private boolean expanded = false;
    private final boolean actionEnabled;
    private final int trimLines;
    public ValueAnimator heightAnimator;
    public ExpandableTextActionListener actionListener;
    public ExpandableTextViewListener expandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        actionEnabled = a.getBoolean(R.styleable.ExpandableTextView_actionEnabled, false);
        // The collapsed form keeps 3 lines unless the trimLines attribute sets another count.
        trimLines = a.getInt(R.styleable.ExpandableTextView_trimLines, 3);
        a.recycle();
        setOnClickListener(new ClickDispatcher(this, 2));
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        fullText = originalText;
        // The new text is shown in the view's current expanded state.
        updateText(expanded);
    }

    /** Cuts the collapsed text for the current width and shows the text in the given state. */
    public void updateText(boolean expanded) {
        // The width left for text after the compound paddings, which include any drawables.
        final int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before the first layout the width is zero: the full text is used as the collapsed form,
        // and the cut is redone once the view has a width.
        if (width <= 0) {
            collapsedText = fullText;
            setExpanded(expanded);
            post(() -> {
                // Uses the state at the time the retry runs, so a setExpanded call made in between
                // is kept.
                if (getWidth() > 0) updateText(this.expanded);
            });
            return;
        }
        // Uses the same paint and spacing as the view, so the lines break as they will on screen.
        final Layout layout = new StaticLayout(fullText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= trimLines) {
            collapsedText = fullText;
        } else {
            final String suffix = "... " + getContext().getString(com.ixrora.app.R.string.expandable_text_read_more);
            final int end = Math.max(0, layout.getLineEnd(trimLines - 1) - suffix.length());
            collapsedText = new SpannableStringBuilder(fullText.subSequence(0, end)).append(suffix);
        }
        setExpanded(expanded);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setText(expanded ? fullText : collapsedText);
    }

    public CharSequence getFullText() {
        return fullText;
    }

    public CharSequence getCollapsedText() {
        return collapsedText;
    }

    public boolean isActionEnabled() {
        return actionEnabled;
    }

    public void setExpandableTextViewListener(ExpandableTextActionListener listener) {
        actionListener = listener;
    }

    public void setExpandableTextViewListener(ExpandableTextViewListener listener) {
        expandListener = listener;
    }
}
