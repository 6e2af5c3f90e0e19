/*
 * Converts between Persian calendar dates and Julian day numbers using arithmetic on a 2820-year
 * cycle, with the floored-modulo helper named ceil keeping offsets non-negative. julianToPersian
 * calls persianToJulian to find where a year and a month start, and returns year, month and day
 * packed into one long.
 */
package ir.calleza.driver.application;

public class PersianCalendarUtils {


    // Floored modulo: a - mod * floor(a / mod)
    public static long ceil(double a, double mod) {
        // Example: ceil(-1, 2820) gives -1 - 2820 * (-1) = 2819. For a positive mod the result
        // always lies in [0, mod).
        return (long) (a - mod * Math.floor(a / mod));
    }

    /**
     * Months are zero-based: months 0 to 5 are 31 days long and start at jm * 31, and later months
     * are 30 days long and start at jm * 30 + 6. Example: persianToJulian(475, 0, 1) = 173010 +
     * 115 + 1948320 + 0 + 0 + 1 = 2121446.
     */
    public static long persianToJulian(long jy, int jm, int jd) {
        double epbase = jy - 474;
        return (ceil(epbase, 2820.0) + 474 - 1) * 365 +
                (long) Math.floor(((ceil(epbase, 2820.0) + 474) * 682 - 110) / 2816.0) +
                1948320 +
                (long) Math.floor(epbase / 2820.0) * 1029983 +
                (jm < 7 ? jm * 31L : jm * 30L + 6) + jd;

    }

    public static boolean isPersianLeapYear(int y) {
        // Example: y = 474 gives (0 + 474 + 38) * 682 = 349184, which is 0 modulo 2816, so the
        // result is true. y = 475 leaves a remainder of 682, which is not below 682, so the result
        // is false.
        return ceil((ceil(y - 474, 2820.0) + 474 + 38) * 682.0, 2816.0) < 682;
    }

    /**
     * Example: 2121446 gives dateDiff 0, yavg 1, year 475, yday 1, month 0 and day 1, packed as
     * 475 << 16 | 1 = 31129601.
     */
    public static long julianToPersian(long targetJulian) {
        long dateDiff = targetJulian - persianToJulian(475, 0, 1);
        long cycle;
        long yavg;
        if (ceil(dateDiff, 1029983.0) == 1029982)
            yavg = 2820;
        else {
            cycle = ceil(dateDiff, 1029983.0);
            yavg = (long) Math.floor((2816.0 * cycle + 1031337.0) / 1028522.0);
        }
        long year = 474 + 2820 * (long) Math.floor(dateDiff / 1029983.0) + yavg;
        long yday = (targetJulian + 1) - persianToJulian(year, 0, 1);
        long month;
        long day;
        double monthLength;
        // After day 186 six days are taken off so that the 30-day months divide evenly. Example:
        // yday 187 becomes 181, and ceil(181 / 30) - 1 = 6, the first 30-day month.
        if (yday > 186) {
            day = yday - 6;
            monthLength = 30.0;
        } else {
            day = yday;
            monthLength = 31.0;
        }
        month = (int) (Math.ceil(day / monthLength) - 1);
        day = targetJulian - (persianToJulian(year, (int) month, 1) - 1);

        // Packed as year << 16 | month << 8 | day
        return (int) day | (year << 16 | month << 8);
    }
}
