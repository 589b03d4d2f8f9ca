package com.applandeo.materialcalendarview.model;

import java.util.Calendar;

/**
 * Contains a Calendar object of the event date
 */
public class EventDay {
    public final Calendar calendar;

    public EventDay(Calendar _calendar) {
        calendar = _calendar;
    }
}
