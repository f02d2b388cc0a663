package com.app.lhcs.app.utils;

/**
 * Input checks of the login and register forms.
 */
public final class RegexUtils {

    private RegexUtils() {
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isMobileSimple(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isMobileSimple(input);
    }

    /** Whether the whole input matches regex. */
    public static boolean isMatch(String regex, CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isMatch(regex, input);
    }
}
