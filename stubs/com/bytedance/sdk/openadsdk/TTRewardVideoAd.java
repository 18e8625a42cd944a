// Stand-in for the CSJ SDK's reward video (see TTAdSdk): a show plays through to its end on the
// main looper's clock.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTRewardVideoAd {
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    /**
     * Every show ends in completion, then onRewardVerify and onRewardArrived, both carrying
     * TTAdSdk.rewardValid; no skip or video error occurs, unlike the real SDK.
     */
    public void showRewardVideoAd(Activity activity) {
        Log.d("TTRewardVideoAd", "show on " + activity);
        mediationManager.onShown();
        TTAdSdk.post(() -> listener.onAdShow(), 0);
        TTAdSdk.post(() -> {
            boolean valid = TTAdSdk.rewardValid;
            listener.onVideoComplete();
            listener.onRewardVerify(valid, 1, "reward", 0, "");
            listener.onRewardArrived(valid, 0, new Bundle());
            listener.onAdClose();
        }, TTAdSdk.VIDEO_MILLIS);
    }
}
