/*
 * Lists the days that lie strictly between two dates, each one as its own Calendar copy.
 */
package com.applandeo.materialcalendarview.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Helper operations on calendar dates
 */
public final class CalendarUtils {

    public static ArrayList<Calendar> getDatesBetween(Date startDate, Date endDate) {

        ArrayList<Calendar> datesInRange = new ArrayList<>();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        // Adding the DST offset difference stops a daylight-saving switch from cutting the span by
        // an hour, which toDays would round down to a lost day.
        long daysBetween = TimeUnit.MILLISECONDS.toDays(endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()
                + endCalendar.get(Calendar.DST_OFFSET) - startCalendar.get(Calendar.DST_OFFSET));

        // Starting at 1 and stopping before daysBetween skips both ends. For 1 Jan to 4 Jan,
        // daysBetween is 3, so the list holds 2 and 3 Jan. Equal or reversed dates give an empty
        // list.
        for (int index = 1; index < daysBetween; index++) {
            Calendar result = (Calendar) startCalendar.clone();
            datesInRange.add(result);
            result.add(Calendar.DATE, index);
        }

        return datesInRange;
    }
}
