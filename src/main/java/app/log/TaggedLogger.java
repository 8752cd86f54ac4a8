/*
 * Wraps android.util.Log with a fixed tag and an optional bracketed category prefix on every
 * message. The constructor builds the prefix, rejects tags over 23 characters and probes the
 * lowest loggable priority once. Debug and verbose compare against that cached level, while warn
 * and error always log.
 */
package app.log;

import android.util.Log;

import java.util.Locale;

public final class TaggedLogger {
    public final String prefix;

    public final String tag;

    public final int level;

    /**
     * Example: categories "net" and "db" give the prefix "[net,db] ", and no categories give an
     * empty prefix.
     */
    public TaggedLogger(String tag, String... categories) {
        int count = categories.length;
        String prefix;
        if (count == 0) {
            prefix = "";
        } else {
            StringBuilder prefixBuilder = new StringBuilder();
            prefixBuilder.append('[');
            for (int index = 0; index < count; index++) {
                String category = categories[index];
                // A length above 1 means an entry already follows the bracket, so commas go only
                // between entries; an empty category leaves the length at 1, so the next entry
                // gets no comma before it.
                if (prefixBuilder.length() > 1) {
                    prefixBuilder.append(',');
                }
                prefixBuilder.append(category);
            }
            prefix = prefixBuilder.append("] ").toString();
        }
        this.prefix = prefix;
        this.tag = tag;
        // The tag check runs before any isLoggable probe, so an overlong tag throws before the
        // level is computed.
        if (tag.length() > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }
        // Lowest log priority that is enabled for this tag.
        int priority;
        // Priorities run from VERBOSE (2) to ASSERT (7). If none is loggable, level ends at 8,
        // which turns off debug and verbose.
        for (priority = Log.VERBOSE; priority <= Log.ASSERT && !Log.isLoggable(this.tag, priority); priority++) {}
        this.level = priority;
    }

    public final void debug(String message, Object... args) {
        if (level <= Log.DEBUG) {
            Log.d(tag, formatMessage(message, args));
        }
    }

    public final void errorWithException(Exception e, String message, Object... args) {
        Log.e(tag, formatMessage(message, args), e);
    }

    public final void error(String message, Object... args) {
        Log.e(tag, formatMessage(message, args));
    }

    /**
     * Formatting with Locale.US runs only when args are given, so a message without args is used
     * as is, even if it contains % signs.
     */
    public final String formatMessage(String format, Object... args) {
        if (args.length > 0) {
            format = String.format(Locale.US, format, args);
        }
        return prefix.concat(format);
    }

    public final void verbose(String message, Object... args) {
        if (level <= Log.VERBOSE) {
            Log.v(tag, formatMessage(message, args));
        }
    }

    public final void warn(String message, Object... args) {
        Log.w(tag, formatMessage(message, args));
    }
}
