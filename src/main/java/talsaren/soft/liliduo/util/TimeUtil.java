/*
 * Gives the current time as whole epoch seconds in decimal text, truncated from milliseconds.
 */
package talsaren.soft.liliduo.util;

/**
 * Times stored by the app (TransHoldBean.canSeeDate) are epoch seconds as text.
 */
public class TimeUtil {

    public static String currentTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
