/*
 * Builds a row of equally wide TextViews from a list of labels and marks the view at the selected
 * index as selected. The index is stored apart from the views, so rebuilding the row after the
 * labels or the count change keeps the selection. A tap selects its view and then calls the switch
 * listener, while the select methods only change the marking. The methods named with Button and
 * Switch are aliases of the Toggle ones.
 */
package com.ixrora.widget.togglemultibutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrora.R;

/**
 * A row of segments of which one is selected (home/away, tables, charts …). A tap selects a segment and tells the
 * switch listener its position and text; select/selectButton/selectTab select one without telling it.
 */
public final class ToggleMultiButton extends LinearLayout {

    public interface OnSwitchListener {
        void onSwitch(int position, String toggleText);
    }

    private String[] toggleTexts = new String[0];
    private int toggleCount = 0;
    private int selectedIndex = 0;
    private OnSwitchListener onSwitchListener;

    public ToggleMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleMultiButton);
        // The toggleTexts attribute, when set, gives both the labels and the count.
        final CharSequence[] texts = a.getTextArray(R.styleable.ToggleMultiButton_toggleTexts);
        a.recycle();
        if (texts != null) {
            final String[] strings = new String[texts.length];
            for (int i = 0; i < texts.length; i++) strings[i] = texts[i].toString();
            toggleTexts = strings;
            toggleCount = strings.length;
        }
        buildToggles();
    }

    private void buildToggles() {
        removeAllViews();
        // The count may differ from the number of labels: extra toggles get no text, and extra
        // labels are not shown.
        for (int i = 0; i < toggleCount; i++) {
            final int position = i;
            final TextView toggle = new TextView(getContext());
            toggle.setGravity(Gravity.CENTER);
            toggle.setText(i < toggleTexts.length ? toggleTexts[i] : null);
            // Restores the stored selection on the rebuilt views.
            toggle.setSelected(i == selectedIndex);
            toggle.setOnClickListener(v -> {
                select(position);
                if (onSwitchListener != null) {
                    // Runs after select, so the listener already sees the new index in
                    // getSelectedIndex.
                    onSwitchListener.onSwitch(position, String.valueOf(toggle.getText()));
                }
            });
            addView(toggle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void select(int position) {
        // An out-of-range position is stored as given and leaves no view selected.
        selectedIndex = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public void selectButton(int position) {
        select(position);
    }

    public void selectTab(int position) {
        select(position);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String[] getToggleTexts() {
        return toggleTexts;
    }

    public void setToggleTexts(String[] texts) {
        // Keeps the count, so only the labels at existing positions change.
        toggleTexts = texts;
        buildToggles();
    }

    public String[] getButtonTitles() {
        return getToggleTexts();
    }

    public void setButtonTitles(String[] titles) {
        setToggleTexts(titles);
    }

    public int getToggleCount() {
        return toggleCount;
    }

    public void setToggleCount(int count) {
        // Keeps the labels and the selected index.
        toggleCount = count;
        buildToggles();
    }

    public int getButtonCount() {
        return getToggleCount();
    }

    public void setButtonCount(int count) {
        setToggleCount(count);
    }

    public OnSwitchListener getOnSwitchListener() {
        return onSwitchListener;
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        onSwitchListener = listener;
    }

    public OnSwitchListener getSwitchListener() {
        return getOnSwitchListener();
    }

    public void setSwitchListener(OnSwitchListener listener) {
        setOnSwitchListener(listener);
    }
}
