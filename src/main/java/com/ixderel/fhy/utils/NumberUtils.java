package com.ixderel.fhy.utils;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * Rounds to two decimals (half up) and returns the float's text, e.g. 12.345 gives "12.35",
     * 2.5 gives "2.5" and 0 gives "0.0".
     */
    public static String getFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(new BigDecimal(String.valueOf(value))
                .setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
    }
}
