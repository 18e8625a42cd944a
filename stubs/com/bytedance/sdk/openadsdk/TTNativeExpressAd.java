// Stand-in for the CSJ SDK's express banner ad (see TTAdSdk).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeExpressAd {
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private final View expressAdView;
    private AdInteractionListener listener;

    /**
     * Only onAdShow is ever called here, with type 1; the render, click and dismiss callbacks that
     * the real SDK sends never fire.
     */
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdDismiss();

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        expressAdView = TTAdSdk.adView(context, 0xFF4CAF50, adSlot.width, adSlot.height, v -> {
            mediationManager.onShown();
            listener.onAdShow(v, 1);
        });
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        TTAdSdk.dislikeOnClick(expressAdView, callback);
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
