// Stand-in for TopOn's splash ad (see com.anythink.core.api.ATSDK): a load answers at once, well
// inside the fetch timeout; a shown splash is dismissed after a countdown.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATSplashAd {
    private final ATSplashExListener listener;
    private boolean ready;

    /**
     * This stub ignores the context, placement id and fetch timeout, so onAdLoadTimeout is never
     * called; TopOn's splash uses the timeout to report a slow load.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this(context, placementId, listener, fetchAdTimeout);
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public boolean isAdReady() {
        return ready;
    }

    public void loadAd() {
        ATSDK.post(() -> {
            if (!ATSDK.fill) {
                listener.onNoAdError(ATSDK.noFill());
                return;
            }
            ready = true;
            listener.onAdLoaded(false);
        }, 0);
    }

    public void show(Activity activity, ViewGroup container) {
        ready = false;
        View view = new View(activity);
        view.setBackgroundColor(0xFF9C27B0);
        container.addView(view);
        ATAdInfo info = new ATAdInfo();
        listener.onAdShow(info);
        ATSDK.post(() -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()), ATSDK.SPLASH_MILLIS);
    }
}
