// Stand-in for the CSJ SDK's splash ad (see TTAdSdk): its view closes after a countdown on the main
// looper's clock.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    public static final int CLOSE_COUNTDOWN = 3;

    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private final View view;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, AdSlot adSlot) {
        view = TTAdSdk.adView(context, 0xFF3F51B5, adSlot.width, adSlot.height, v -> {
            mediationManager.onShown();
            listener.onSplashAdShow(this);
            // In this stub every shown splash closes with CLOSE_COUNTDOWN after a fixed delay and
            // no click is reported, while the real SDK also reports taps and skips.
            TTAdSdk.post(() -> listener.onSplashAdClose(this, CLOSE_COUNTDOWN), TTAdSdk.SPLASH_MILLIS);
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(view);
    }
}
