// Stand-in for GroMore's ECPM info (see com.bytedance.sdk.openadsdk.TTAdSdk).
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.UUID;

public class MediationAdEcpmInfo {
    private final String ecpm;
    private final String requestId = UUID.randomUUID().toString();

    MediationAdEcpmInfo(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getEcpm() {
        return ecpm;
    }

    /**
     * This stub always answers "csj", where the real mediation names the winning ad network.
     */
    public String getSdkName() {
        return "csj";
    }

    public String getRequestId() {
        return requestId;
    }
}
