// Stand-in for TopOn's reward video (see com.anythink.core.api.ATSDK): a load logs the request with
// its local extras, as they would go to the ad server.
package com.anythink.rewardvideo.api;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATSDK;

import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private Map<String, Object> localExtra;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        Log.d("ATRewardVideoAd", "load " + placementId + " " + localExtra);
        ATSDK.post(() -> {
            if (ATSDK.fill) {
                listener.onRewardedVideoAdLoaded();
            } else {
                listener.onRewardedVideoAdFailed(ATSDK.noFill());
            }
        }, 0);
    }
}
