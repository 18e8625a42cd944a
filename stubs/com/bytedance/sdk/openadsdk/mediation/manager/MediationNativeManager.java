// Stand-in for GroMore's feed ad manager (see com.bytedance.sdk.openadsdk.TTAdSdk): its feed ads are
// all express ads.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    public boolean isExpress() {
        return true;
    }
}
