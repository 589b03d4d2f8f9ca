/*
 * Filters calendar days, accepting only those absent from the listener's excluded-day collection.
 * The Consumer side does nothing.
 */
package dayfilter;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Predicate;
import com.applandeo.materialcalendarview.listeners.DayRowClickListener;

import java.util.Calendar;

public final class UnselectedDayPredicate implements Consumer, Predicate {
    public final DayRowClickListener listener;

    public UnselectedDayPredicate(DayRowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean test(Object arg) {
        // A non-Calendar argument throws ClassCastException. The match relies on the collection's
        // contains and Calendar equality.
        return !listener.properties.excludedDays.contains((Calendar) arg);
    }

    @Override
    public final void accept(Object arg) {
    }
}
