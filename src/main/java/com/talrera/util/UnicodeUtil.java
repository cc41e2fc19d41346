package com.talrera.util;

/**
 * Turns Unicode escapes in server messages (a backslash, 'u' and four hex digits) into the
 * characters they stand for. Text around the escapes, and malformed escapes, are kept as they are.
 */
public class UnicodeUtil {

    public static String unicodetoString(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            if (c == '\\' && i + 5 < str.length() && (str.charAt(i + 1) == 'u' || str.charAt(i + 1) == 'U')
                    && isHex(str, i + 2, i + 6)) {
                sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    private static boolean isHex(String s, int from, int to) {
        if (to > s.length()) {
            return false;
        }
        for (int i = from; i < to; i++) {
            if (Character.digit(s.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
