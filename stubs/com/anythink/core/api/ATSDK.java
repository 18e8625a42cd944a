// Stand-in for the TopOn ad SDK: no network and no real ads. Loads answer on the main looper; an ad
// view is a plain coloured View; a show plays through to its end on the main looper's clock.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public class ATSDK {
    /** Whether loads fill; off, they answer through their error callbacks. */
    public static boolean fill = true;
    /** The ECPM that shown ads report. */
    public static double ecpm = 1.0;

    public static final long SPLASH_MILLIS = 3000, VIDEO_MILLIS = 5000;

    public static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public static AdError noFill() {
        return new AdError("4001", "no fill");
    }
}
