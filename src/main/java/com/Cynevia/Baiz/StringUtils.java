/*
 * Thin helpers over String that split, extract and compare text. Every method first calls a method
 * on its text argument, so a null text throws NullPointerException.
 */
package com.Cynevia.Baiz;

import java.util.ArrayList;

/**
 * Text helpers. Separators and markers are taken literally, not as regular expressions.
 */
public class StringUtils {

    /**
     * Keeps empty fields, trailing ones included; "" gives no element.
     */
    public static String[] split(String text, String separator) {
        if (text.isEmpty()) {
            return new String[0];
        }
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        int index;
        // A match at the very end leaves start equal to the length, so the final substring adds an
        // empty trailing field: "a-b-" gives a, b and an empty string.
        while ((index = text.indexOf(separator, start)) >= 0) {
            parts.add(text.substring(start, index));
            start = index + separator.length();
        }
        parts.add(text.substring(start));
        return parts.toArray(new String[0]);
    }

    /**
     * The text after the first start marker up to the next end marker; "" when either is missing.
     */
    public static String between(String text, String startMarker, String endMarker) {
        int start = text.indexOf(startMarker);
        if (start < 0) {
            return "";
        }
        start += startMarker.length();
        // The end marker is searched only after the start marker, so between("[a]b]", "[", "]")
        // returns a.
        int end = text.indexOf(endMarker, start);
        if (end < 0) {
            return "";
        }
        return text.substring(start, end);
    }

    public static int indexOf(String text, String target) {
        return text.indexOf(target);
    }

    /**
     * Replaces every occurrence.
     */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    public static int compare(String first, String second) {
        // Lexicographic by UTF-16 code units, returning a negative value, zero or a positive value
        // as compareTo does.
        return first.compareTo(second);
    }

    /**
     * Counts characters as code points, so a surrogate pair counts once.
     */
    public static int countChars(String text) {
        return text.codePointCount(0, text.length());
    }
}
