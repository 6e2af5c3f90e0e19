/*
 * Holds color constants in the nested Color class, written as 0xAARRGGBB ints, plus a private
 * static map from strings to integers.
 */
package ir.calleza.driver.utils;

import java.util.HashMap;

public class EcabResource {

    private static final HashMap<String,Integer> fontPool = new HashMap<>();

public  static class Color{
        /**
         * These fields are public and static but not final, so any code can reassign them at
         * runtime.
         */
        public static int BLACK =0XFF000000;
        public static int WHITE = 0XFFFFFFFF;
        public static int BTN_NORMAL = 0XFFFFC04F;
        public static int PRIMARY_COLOR = 0XFFFF9E02;
        public static int SECONDARY_COLOR = 0XFFFFCB08;
        public static int SECONDARY_DARK_COLOR = 0XFFC79B00;
        public static int BACKGROUND = 0XFFFCFCFC;
        public static int SPLASSH_BACKGROUND = 0XFFFFC04F;
        public static int BTN_SELECT = 0XFFD9A039;
        public static int TEXT_DARK_COLOR = 0XFF2E333B;
        public static int TEXT_LIGHT_COLOR = 0XFF808080;
        public static int TEXT_LIGHT = 0XFF717171;
        public static int TEXT_VERY_LIGHT = 0XFF666666;
        public static int TEXT_NORMAL_COLOR = 0XFF545454;
        public static int SNACKBAR_COLOR = 0XFF323232;
        public static int TEXT = 0XFF434343;
        public static int PROGRESSBAR = 0XFF434343;
        public static int LINE = 0XFFDEDEDE;
        public static int BTN_INCRESE_ON = 0XFF434343;
        public static int BTN_INCRESE_OFF = 0XFFDEDEDE;
        /**
         * A value of 0 has every channel at zero, including alpha, so the color is fully
         * transparent.
         */
        public static int TRANSPARENT = 0;
        /**
         * Alpha DE is 222 of 255, which gives black at about 87% opacity.
         */
        public static int DIVIDER =0XDE000000;
    }


}
