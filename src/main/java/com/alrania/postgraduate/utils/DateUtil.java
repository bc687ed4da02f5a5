/*
 * Reformats a date string into the given pattern by trying four input layouts in turn, strictly,
 * and formatting the first one that parses. Null gives an empty string, and text that fits no
 * layout is returned unchanged.
 */
package com.alrania.postgraduate.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Reformats the server's dates ("yyyy-MM-dd", optionally with a time) into a given pattern. */
public class DateUtil {
    public static String dateFormat(String date, String pattern) {
        if (date == null) {
            return "";
        }
        // The layouts with a time come first because parse ignores trailing text, so "yyyy-MM-dd"
        // would also accept a date-time and drop its time.
        String[] inputs = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd"};
        for (String input : inputs) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(input, Locale.CHINA);
                in.setLenient(false);
                Date d = in.parse(date);
                return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
            } catch (ParseException ignored) {
            }
        }
        return date;
    }
}
