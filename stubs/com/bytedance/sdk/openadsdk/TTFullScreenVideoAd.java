// Stand-in for the CSJ SDK's full-screen video (see TTAdSdk): a show plays through to its end on the
// main looper's clock.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    /**
     * The activity is ignored and every show runs its fixed length to completion, so no skip or
     * bar click ever reaches the listener.
     */
    public void showFullScreenVideoAd(Activity activity) {
        mediationManager.onShown();
        TTAdSdk.post(() -> listener.onAdShow(), 0);
        TTAdSdk.post(() -> {
            listener.onVideoComplete();
            listener.onAdClose();
        }, TTAdSdk.VIDEO_MILLIS);
    }
}
