// Stand-in for MVPArms (com.jess.arms): Preconditions, argument/state checks with %s message templates.
package com.jess.arms.utils;

import androidx.annotation.Nullable;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }

    public static void checkState(boolean expression, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /** Replaces each "%s" in turn by the next argument; leftover arguments are appended in [ ]. */
    static String format(@Nullable String template, @Nullable Object... args) {
        String text = String.valueOf(template);
        if (args == null || args.length == 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = text.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(text, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(text, start, text.length());
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
