// Stand-in for Material's MaterialCalendar: calendarSelector is the selector shown, DAY or YEAR;
// setSelector(selector) switches to it.
package com.google.android.material.datepicker;

public final class MaterialCalendar {
    public static final int DAY = 1;
    public static final int YEAR = 2;

    public int calendarSelector = DAY;

    public void setSelector(int selector) {
        this.calendarSelector = selector;
    }
}
