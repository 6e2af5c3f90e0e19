/*
 * Ten int constants, 0 to 9, for plain, centred and relative placements. Source retention means
 * the annotation itself is dropped at compile time.
 */
package ir.calleza.driver.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RelativeGravityType {
    int RIGHT = 0;
    int LEFT = 1;
    int TOP = 2;
    int BOTTOM = 3;
    int CENTER_HORIZONTAL = 4;
    int CENTER_VERTICAL = 5;
    int RIGHT_RELATIVE = 6;
    int LEFT_RELATIVE = 7;
    int TOP_RELATIVE = 8;
    int BOTTOM_RELATIVE = 9;
}
