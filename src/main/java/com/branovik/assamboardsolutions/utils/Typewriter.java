/*
 * Types text out with a main-looper Runnable that shows one more character and then reposts itself
 * after delay milliseconds until all of the text shows. animateText resets the text and index and
 * restarts that chain.
 */
package com.branovik.assamboardsolutions.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that types its text out one character at a time. */
public class Typewriter extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence text = "";
    private int index;
    private long delay = 150;

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // For "abc", four runs show "", "a", "ab" and "abc"; index then reaches 4, which is
            // past the length, so the chain stops.
            setText(text.subSequence(0, index++));
            if (index <= text.length()) {
                handler.postDelayed(characterAdder, delay);
            }
        }
    };

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        this.text = text;
        index = 0;
        setText("");
        // Removing the pending run first stops any animation in progress, so two calls never
        // interleave.
        handler.removeCallbacks(characterAdder);
        handler.postDelayed(characterAdder, delay);
    }

    public void setCharacterDelay(long millis) {
        delay = millis;
    }
}
