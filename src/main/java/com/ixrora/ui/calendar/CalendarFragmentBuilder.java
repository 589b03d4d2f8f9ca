/*
 * Holds only a public argument Bundle, and nothing is put into it here.
 */
package com.ixrora.ui.calendar;

import android.os.Bundle;

public final class CalendarFragmentBuilder {
    public final Bundle bundle = new Bundle();

}
