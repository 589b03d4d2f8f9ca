/*
 * Pairs a calendar date with the view that shows it, and equality depends on the date alone.
 */
package com.applandeo.materialcalendarview.model;

import android.view.View;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class SelectedDay {
    public final Calendar calendar;

    public View view;

    public SelectedDay(Calendar calendar) {
        this.calendar = calendar;
    }

    public SelectedDay(android.view.View view, GregorianCalendar gregorianCalendar) {
        this.view = view;
        this.calendar = gregorianCalendar;
    }

    /**
     * Matches another SelectedDay or a plain Calendar through calendar.equals and ignores view.
     * Any other object falls back to identity.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof SelectedDay) {
            return calendar.equals(((SelectedDay) object).calendar);
        } else if (object instanceof Calendar) {
            return calendar.equals(object);
        }

        return super.equals(object);
    }
}
