// Stand-in for the CSJ SDK's load type (see TTAdSdk).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
