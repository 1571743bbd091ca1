/*
 * Pulls numbers out of free text with one regex and formats them back. The int path goes from text
 * to double to int, so every parse follows parseDouble's rules.
 */
package com.Cynevia.Baiz;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Numbers in text: the first number found in the text counts, and text without one gives 0.
 */
public class NumberParser {
    /**
     * Matches an optional minus, digits, an optional . or , fraction and an optional exponent. A
     * plus sign or a bare leading dot is not part of the match, so .5 reads as 5.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+([.,]\\d+)?([eE][-+]?\\d+)?");

    /**
     * The whole part of the number in the text, so "12.5" gives 12 and "(需命格30命格)" gives 30.
     */
    public static int toInt(String text) {
        return toInt(parseDouble(text));
    }

    /**
     * Drops the fraction (toward zero); values beyond the int range stop at its ends.
     */
    public static int toInt(double value) {
        // NaN gives 0.
        return (int) value;
    }

    /**
     * Accepts "," as the decimal separator too, as a locale's DecimalFormat may write it.
     */
    public static double parseDouble(String text) {
        if (text == null) {
            return 0;
        }
        Matcher matcher = NUMBER.matcher(text);
        if (!matcher.find()) {
            return 0;
        }
        // Example: 1,5 reads as 1.5 and 2e3 reads as 2000.0.
        return Double.parseDouble(matcher.group().replace(',', '.'));
    }

    /**
     * Display text of a number as a whole number; other values as their text.
     */
    public static String format(Object value) {
        if (value instanceof Number) {
            // longValue drops the fraction, so 3.9 shows as 3.
            return String.valueOf(((Number) value).longValue());
        }
        return String.valueOf(value);
    }

    public static String format(String template, Object... args) {
        return String.format(template, args);
    }

    /**
     * Plain decimal text (no exponent) that parseDouble reads back.
     */
    public static String formatDouble(Double value) {
        if (value.isNaN() || value.isInfinite()) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).toPlainString();
    }
}
