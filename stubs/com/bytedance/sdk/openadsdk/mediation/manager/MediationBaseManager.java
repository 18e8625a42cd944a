// Stand-in for GroMore's per-ad manager (see com.bytedance.sdk.openadsdk.TTAdSdk): an ad is ready
// until it has been shown, and reports TTAdSdk.ecpm unless TTAdSdk.ecpmInfo is off.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class MediationBaseManager {
    private boolean ready = true;

    public boolean isReady() {
        return ready;
    }

    public void onShown() {
        ready = false;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return TTAdSdk.ecpmInfo ? new MediationAdEcpmInfo(TTAdSdk.ecpm) : null;
    }
}
