// Stand-in for TopOn's banner view (see com.anythink.core.api.ATSDK): a plain View, 50dp high, that
// reports its show once loaded.
package com.anythink.banner.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATBannerView extends View {
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
        setBackgroundColor(0xFF009688);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * context.getResources().getDisplayMetrics().density)));
    }

    /**
     * This stub ignores the placement id, while TopOn's banner view loads the ad unit that the id
     * names.
     */
    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.post(() -> {
            if (!ATSDK.fill) {
                listener.onBannerFailed(ATSDK.noFill());
                return;
            }
            listener.onBannerLoaded();
            listener.onBannerShow(new ATAdInfo());
        }, 0);
    }
}
