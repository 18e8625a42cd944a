// Stand-in for TopOn's interstitial (see com.anythink.core.api.ATSDK): a load replaces the loaded ad.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATInterstitial {
    private ATInterstitialListener listener;
    private boolean ready;

    /**
     * This stub ignores the context and placement id, while TopOn's interstitial loads the ad unit
     * that the id names.
     */
    public ATInterstitial(Context context, String placementId) {
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = false;
        ATSDK.post(() -> {
            if (!ATSDK.fill) {
                listener.onInterstitialAdLoadFail(ATSDK.noFill());
                return;
            }
            ready = true;
            listener.onInterstitialAdLoaded();
        }, 0);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        ATAdInfo info = new ATAdInfo();
        ATSDK.post(() -> {
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdVideoStart(info);
        }, 0);
        ATSDK.post(() -> {
            listener.onInterstitialAdVideoEnd(info);
            listener.onInterstitialAdClose(info);
        }, ATSDK.VIDEO_MILLIS);
    }
}
