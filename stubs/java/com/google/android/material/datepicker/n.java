// Stand-in for Material's calendar view (MaterialCalendar): r0 is the selector shown, 1 for days
// and 2 for years; Q(selector) switches to it.
package com.google.android.material.datepicker;

public final class n {
    public static final int DAY = 1;
    public static final int YEAR = 2;

    public int r0 = DAY;

    public void Q(int selector) {
        this.r0 = selector;
    }
}
