package com.ixderel.fhy.utils;

import java.util.regex.Pattern;

/**
 * Checks for form input: mainland China mobile numbers, Chinese names and 18-digit resident ID
 * numbers.
 */
public class EditCheckUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    // Two or more Chinese characters; minority names may join parts with a middle dot.
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");
    // Area code, birth date (yyyyMMdd), sequence number and check character.
    private static final Pattern ID = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 11 digits starting with 13 to 19.
     */
    public static boolean isTelPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isLegalName(String name) {
        if (name == null) {
            return false;
        }
        String n = name.trim();
        return n.length() >= 2 && n.length() <= 20 && NAME.matcher(n).matches();
    }

    /**
     * 18 characters whose last one is the check character computed from the first 17 (GB 11643).
     */
    public static boolean isLegalId(String id) {
        if (id == null) {
            return false;
        }
        String s = id.trim();
        if (!ID.matcher(s).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK[sum % 11] == Character.toUpperCase(s.charAt(17));
    }
}
