/*
 * Builds log tags with an "ar_" prefix and a length cap, and forwards info, warning and error
 * messages to android.util.Log after joining their parts. v and d accept messages but log nothing.
 */
package com.garbeno.abssstations.utils;

import android.util.Log;

/**
 * Helper para registo
 */
public class LogHelper {

    private static final String LOG_PREFIX = "ar_";
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
    /**
     * The cap on tag length; makeLogTag keeps prefix plus name within it.
     */
    private static final int MAX_LOG_TAG_LENGTH = 23;

    public static String makeLogTag(String str) {
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
          // A name over 20 characters keeps its first 19, so a 25-character name yields a
          // 22-character tag.
          return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }

        return LOG_PREFIX + str;
    }

    /**
     * Don't use this when obfuscating class names!
     */
    public static String makeLogTag(Class cls) {
        return makeLogTag(cls.getSimpleName());
    }

    // Verbose logging is disabled
    public static void v(String tag, Object... messages) {
    }

    // Debug logging is disabled
    public static void d(String tag, Object... messages) {
    }

    public static void i(String tag, Object... messages) {
        Log.i(tag, getMessage(messages));
    }

    public static void w(String tag, Object... messages) {
        Log.w(tag, getMessage(messages));
    }

    public static void e(String tag, Object... messages) {
        Log.e(tag, getMessage(messages));
    }

    public static String getMessage(Object... messages) {
        // Return empty string if messages == null
        if (messages == null) {
            // A bare null argument arrives as a null array, not as one null element, and yields an
            // empty message.
            return "";
        } else if (messages.length == 1) {
            // Return fast if messages length is 1
            return String.valueOf(messages[0]);
        }

        // Parts are joined with no separator by String.valueOf rules, so ("count=", 3) gives
        // "count=3" and a null part gives "null".
        StringBuilder sb = new StringBuilder();
        for (Object message : messages) {
            sb.append(message);
        }

        return sb.toString();
    }
}
