// Stand-in for the CSJ SDK's express feed ad (see TTAdSdk): render answers on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd {
    private final MediationNativeManager mediationManager = new MediationNativeManager();
    private final View adView;
    private MediationExpressRenderListener listener;

    TTFeedAd(Context context, AdSlot adSlot) {
        adView = TTAdSdk.adView(context, 0xFFFF9800, adSlot.width, adSlot.height, v -> {
            mediationManager.onShown();
            listener.onAdShow();
        });
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public View getAdView() {
        return adView;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        TTAdSdk.dislikeOnClick(adView, callback);
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    /**
     * Render always reports success at the slot's size and never calls onRenderFail, which the
     * real SDK calls when rendering fails.
     */
    public void render() {
        TTAdSdk.post(() -> listener.onRenderSuccess(adView, adView.getLayoutParams().width, adView.getLayoutParams().height, true), 0);
    }
}
