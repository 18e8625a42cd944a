// Stand-in for the anti-addiction login SDK's user (see UnionFcmSDK).
package com.m3839.sdk.single;

public class UnionFcmUser {
    private final String userId;

    UnionFcmUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
