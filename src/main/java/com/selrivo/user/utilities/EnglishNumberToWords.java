package com.selrivo.user.utilities;

/**
 * Spells a whole number in English words, e.g. 42 as "forty two" and -3 as "minus three".
 */
public final class EnglishNumberToWords {
    private static final String[] UNITS = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight",
            "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen",
            "nineteen"};
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty",
            "ninety"};
    private static final String[] SCALES = {"", " thousand", " million", " billion", " trillion", " quadrillion",
            " quintillion"};

    private EnglishNumberToWords() {
    }

    public static String toWords(long number) {
        if (number < 0) {
            return "minus " + toWords(-number);
        }
        if (number < 20) {
            return UNITS[(int) number];
        }
        StringBuilder words = new StringBuilder();
        int scale = 0;
        while (number > 0) {
            int chunk = (int) (number % 1000);
            if (chunk != 0) {
                String part = belowThousand(chunk) + SCALES[scale];
                words.insert(0, words.length() == 0 ? part : part + " ");
            }
            number /= 1000;
            scale++;
        }
        return words.toString();
    }

    private static String belowThousand(int number) {
        StringBuilder words = new StringBuilder();
        if (number >= 100) {
            words.append(UNITS[number / 100]).append(" hundred");
            number %= 100;
            if (number > 0) {
                words.append(' ');
            }
        }
        if (number >= 20) {
            words.append(TENS[number / 10]);
            if (number % 10 > 0) {
                words.append(' ').append(UNITS[number % 10]);
            }
        } else if (number > 0) {
            words.append(UNITS[number]);
        }
        return words.toString();
    }
}
