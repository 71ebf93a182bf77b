package com.brimemex.directtoweb;

import java.text.Format;
import java.text.SimpleDateFormat;

/**
 * Helpers shared by the DirectToWeb components.
 */
public class D2WUtils {
    /**
     * The hint a user reads beside a date field: the formatter's pattern with each run of a
     * pattern letter spelled as a word, so "MM/dd/yyyy" gives "month/day/year". Letters without a
     * word and other characters are kept; a formatter without a pattern gives "".
     */
    public static String readableDateFormatDescription(Format formatter) {
        if (!(formatter instanceof SimpleDateFormat)) {
            return "";
        }
        String pattern = ((SimpleDateFormat) formatter).toPattern();
        StringBuilder description = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char letter = pattern.charAt(i);
            int word = "yMdHhmsa".indexOf(letter);
            if (word < 0) {
                description.append(letter);
            } else if (i == 0 || pattern.charAt(i - 1) != letter) {
                description.append(new String[] {"year", "month", "day", "hour", "hour", "minute", "second", "AM/PM"}[word]);
            }
        }
        return description.toString();
    }
}
