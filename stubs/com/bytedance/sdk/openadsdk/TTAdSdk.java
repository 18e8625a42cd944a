// Stand-in for the CSJ ad SDK and its GroMore mediation: no network and no real ads. Loads answer on
// the main looper; an ad view is a plain coloured View that reports its show once attached to a
// window, and a click on it stands for the user's close-and-dislike choice.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

public class TTAdSdk {
    /** Whether loads fill; off, they answer through their error callbacks. */
    public static boolean fill = true;
    /** The ECPM that shown ads report. */
    public static String ecpm = "100";
    /** Whether shown ads report ECPM info at all; off, getShowEcpm() answers null. */
    public static boolean ecpmInfo = true;
    /** Whether a watched reward video's reward is valid. */
    public static boolean rewardValid = true;

    static final int NO_AD = 20001;
    static final String NO_AD_MSG = "no ad fill";
    static final long SPLASH_MILLIS = 3000, VIDEO_MILLIS = 5000;

    private static final TTAdManager adManager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return adManager;
    }

    static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    static View adView(Context context, int color, int width, int height, final Consumer<View> onShow) {
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onShow.accept(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    static void dislikeOnClick(View view, final TTAdDislike.DislikeInteractionCallback callback) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onShow();
                callback.onSelected(0, "不感兴趣", false);
            }
        });
    }
}
