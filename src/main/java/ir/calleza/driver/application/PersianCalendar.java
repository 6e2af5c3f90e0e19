package ir.calleza.driver.application;

import java.util.GregorianCalendar;

/**
 * A calendar set to now that also holds the matching Persian (Jalali) date, converted through the
 * Julian day number with PersianCalendarUtils. Months are 1-based (1 = Farvardin).
 */
public class PersianCalendar extends GregorianCalendar {
    private static final long MILLIS_OF_A_DAY = 86400000L;
    /** Julian day number of 1970-01-01. */
    private static final long JULIAN_DAY_OF_EPOCH = 2440588L;
    private static final String[] WEEK_DAY_NAMES = {"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};

    private long julianDay;
    private int persianYear, persianMonth, persianDay;

    public PersianCalendar() {
        super();
        long localMillis = getTimeInMillis() + get(ZONE_OFFSET) + get(DST_OFFSET);
        julianDay = localMillis / MILLIS_OF_A_DAY + JULIAN_DAY_OF_EPOCH;
        long packed = PersianCalendarUtils.julianToPersian(julianDay);
        persianYear = (int) (packed >> 16);
        persianMonth = (int) ((packed >> 8) & 0xff) + 1;
        persianDay = (int) (packed & 0xff);
    }

    public int getPersianYear() {
        return persianYear;
    }

    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    /**
     * The Persian week starts on Saturday; a Julian day number + 2 modulo 7 gives 0 on Saturday.
     */
    public String getPersianWeekDayName() {
        return WEEK_DAY_NAMES[(int) ((julianDay + 2) % 7)];
    }
}
