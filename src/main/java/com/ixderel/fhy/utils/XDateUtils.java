package com.ixderel.fhy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class XDateUtils {

    /**
     * Formats a time in milliseconds with the given pattern, e.g. "yyyy-MM-dd".
     */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Parses a server time in the form "yyyy-MM-dd HH:mm:ss".
     */
    public static Date ConverToDate(String strDate) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(strDate);
    }
}
