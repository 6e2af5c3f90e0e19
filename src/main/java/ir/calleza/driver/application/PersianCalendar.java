package ir.calleza.driver.application;

import java.util.GregorianCalendar;

/**
 * A calendar set to now that names its day of the Persian week, through the Julian day number.
 */
public class PersianCalendar extends GregorianCalendar {
    private static final long MILLIS_OF_A_DAY = 86400000L;
    /** Julian day number of 1970-01-01. */
    private static final long JULIAN_DAY_OF_EPOCH = 2440588L;
    private static final String[] WEEK_DAY_NAMES = {"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};

    private long julianDay;

    public PersianCalendar() {
        super();
        long localMillis = getTimeInMillis() + get(ZONE_OFFSET) + get(DST_OFFSET);
        julianDay = localMillis / MILLIS_OF_A_DAY + JULIAN_DAY_OF_EPOCH;
    }

    /**
     * The Persian week starts on Saturday; a Julian day number + 2 modulo 7 gives 0 on Saturday.
     */
    public String getPersianWeekDayName() {
        return WEEK_DAY_NAMES[(int) ((julianDay + 2) % 7)];
    }
}
