/*
 * Lets the user pick a date on three NumberPicker wheels (day of month, month, year) laid side by
 * side at equal width, or one value from an arbitrary list on an extra wheel. Each date Wheel maps
 * one Calendar field to its picker, so setDefaultDate moves all wheels to a date and getDate
 * rebuilds a date from their values. Every wheel change runs holdInBounds, which snaps the wheels
 * back to minDate or maxDate when the rebuilt date falls outside them. setAnyValues hides the date
 * wheels and shows the list wheel, which getSelectedValue reads back.
 */
package com.ixrora.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ixrora.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A date picker of wheels side by side: day of month, month and year. The bounds set with
 * {@link #setMinDate} and {@link #setMaxDate} hold the picked date in between.
 */
public class PickerView extends LinearLayout {

    private static final int DEFAULT_MIN_YEAR = 1900;
    private static final int DEFAULT_MAX_YEAR = 2100;

    private final Wheel dayOfMonthWheel;
    private final Wheel monthWheel;
    private final Wheel yearWheel;
    private final List<Wheel> wheels = new ArrayList<>();

    private Date minDate;
    private Date maxDate;
    private boolean curved;
    private boolean displayMinutes;
    private boolean displayHours;
    private boolean displayDays;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayOfMonthWheel = new Wheel(Calendar.DAY_OF_MONTH, 1, 31);
        // Months run from 0 to 11, as Calendar.MONTH does, and are shown by their names from the
        // resource array.
        monthWheel = new Wheel(Calendar.MONTH, 0, 11);
        monthWheel.picker.setDisplayedValues(getResources().getStringArray(R.array.month_name_array));
        yearWheel = new Wheel(Calendar.YEAR, DEFAULT_MIN_YEAR, DEFAULT_MAX_YEAR);
        wheels.add(dayOfMonthWheel);
        wheels.add(monthWheel);
        wheels.add(yearWheel);
        // One listener serves all three wheels, so any change re-checks the bounds.
        NumberPicker.OnValueChangeListener boundsListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                holdInBounds();
            }
        };
        for (Wheel wheel : wheels) {
            wheel.picker.setOnValueChangedListener(boundsListener);
            // A width of zero with weight 1 shares the row equally among the visible wheels.
            addView(wheel.picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Starts on the current date.
        setDefaultDate(DateUtils.INSTANCE.now());
    }

    public List<Wheel> getWheels() {
        return wheels;
    }

    private void holdInBounds() {
        Date date = getDate();
        // Example: with minDate on 10 March and the wheels turned to 5 March, all wheels jump to
        // 10 March.
        if (minDate != null && date.before(minDate)) {
            setDefaultDate(minDate);
        } else if (maxDate != null && date.after(maxDate)) {
            setDefaultDate(maxDate);
        }
    }

    /** The date the wheels show, with the day held inside the picked month. */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // clear() drops the current time, so the built date is at midnight with only the year,
        // month and day set.
        calendar.clear();
        calendar.set(Calendar.YEAR, yearWheel.picker.getValue());
        calendar.set(Calendar.MONTH, monthWheel.picker.getValue());
        // Year and month are set before the maximum is read, so the day is clamped for that month
        // and year: day 31 in February 2023 gives 28, and in February 2024 gives 29.
        int day = Math.min(dayOfMonthWheel.picker.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    public void setDefaultDate(Date date) {
        for (Wheel wheel : wheels) {
            // indexOfDate and selectIndex cancel out the picker minimum, so each wheel's value
            // becomes the date's field: with years from 1900, 2024 is index 124 and value 2024.
            wheel.selectIndex(wheel.indexOfDate(date));
        }
    }

    public Date getMinDate() {
        return minDate;
    }

    public void setMinDate(Date date) {
        minDate = date;
        // The year wheel stops offering years before the minimum's year.
        yearWheel.picker.setMinValue(DateUtils.INSTANCE.toCalendar(date).get(Calendar.YEAR));
        // The picked date is held inside the bounds
        if (getDate().before(date)) {
            setDefaultDate(date);
        }
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Date date) {
        maxDate = date;
        yearWheel.picker.setMaxValue(DateUtils.INSTANCE.toCalendar(date).get(Calendar.YEAR));
        if (getDate().after(date)) {
            setDefaultDate(date);
        }
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
    }

    public void setDisplayMinutes(boolean display) {
        displayMinutes = display;
    }

    public void setDisplayHours(boolean display) {
        displayHours = display;
    }

    public void setDisplayDays(boolean display) {
        displayDays = display;
    }

    public void setDisplayDaysOfMonth(boolean display) {
        dayOfMonthWheel.picker.setVisibility(display ? VISIBLE : GONE);
    }

    public void setDisplayMonths(boolean display) {
        monthWheel.picker.setVisibility(display ? VISIBLE : GONE);
    }

    public void setDisplayYears(boolean display) {
        yearWheel.picker.setVisibility(display ? VISIBLE : GONE);
    }

    /** A value of the one-column mode ({@link #setAnyValues}): the label shown and the value it stands for. */
    public static class Value {
        public final CharSequence label;
        public final Object value;

        public Value(CharSequence label, Object value) {
            this.label = label;
            this.value = value;
        }
    }

    private final List<Value> anyValues = new ArrayList<>();
    private NumberPicker anyWheel;

    /** Shows one wheel of the given values (a country list) in place of the date wheels. */
    public void setAnyValues(List<Value> values) {
        anyValues.clear();
        anyValues.addAll(values);
        if (anyWheel == null) {
            anyWheel = new NumberPicker(getContext());
            anyWheel.setWrapSelectorWheel(false);
            addView(anyWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        for (Wheel wheel : wheels) {
            wheel.picker.setVisibility(GONE);
        }
        // At least one label, so an empty list still leaves a wheel with a single blank entry.
        // With values, the first label overwrites the blank.
        String[] labels = new String[Math.max(anyValues.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < anyValues.size(); i++) {
            labels[i] = String.valueOf(anyValues.get(i).label);
        }
        // The old labels are dropped before the range changes, so the range and the label array
        // never disagree while both are swapped.
        anyWheel.setDisplayedValues(null);
        anyWheel.setMinValue(0);
        anyWheel.setMaxValue(labels.length - 1);
        anyWheel.setDisplayedValues(labels);
    }

    /** The value the one-column wheel shows; an empty value when it has none. */
    public Value getSelectedValue() {
        if (anyWheel == null || anyValues.isEmpty()) {
            return new Value(null, null);
        }
        // The wheel's range starts at 0, so its value is the list index.
        return anyValues.get(anyWheel.getValue());
    }

    /** Turns the one-column wheel to the value with this label. */
    public void setDefaultAny(String label) {
        for (int i = 0; i < anyValues.size(); i++) {
            // Labels are compared as strings. With no match, the wheel keeps its value.
            if (String.valueOf(anyValues.get(i).label).equals(label)) {
                anyWheel.setValue(i);
                return;
            }
        }
    }

    /** One wheel: a field of the date ({@link Calendar#DAY_OF_MONTH}, {@link Calendar#MONTH} or {@link Calendar#YEAR}). */
    public class Wheel {
        final int field;
        final NumberPicker picker;

        Wheel(int field, int min, int max) {
            this.field = field;
            picker = new NumberPicker(getContext());
            picker.setMinValue(min);
            picker.setMaxValue(max);
            picker.setWrapSelectorWheel(false);
        }

        /** The index on this wheel of the date's value of its field. */
        public int indexOfDate(Date date) {
            // Example: a date in March gives a month field of 2 minus the minimum 0, so index 2.
            return DateUtils.INSTANCE.toCalendar(date).get(field) - picker.getMinValue();
        }

        public void selectIndex(int index) {
            picker.setValue(picker.getMinValue() + index);
        }
    }
}
